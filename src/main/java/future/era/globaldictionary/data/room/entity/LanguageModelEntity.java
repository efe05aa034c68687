package future.era.globaldictionary.data.room.entity;

/**
 * One row of language_model: a translation language and whether its model is downloaded.
 */
public class LanguageModelEntity {

    public int id;
    public String name;
    public String code;
    public boolean downloaded;

    public LanguageModelEntity(int id, String name, String code, boolean downloaded) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.downloaded = downloaded;
    }

    public String getLangModelCode() {
        return code;
    }

    /**
     * Returns code as well, so the summary always equals the model code.
     */
    public String getSummary() {
        return code;
    }
}
