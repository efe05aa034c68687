package app.data;

import future.era.globaldictionary.data.room.entity.LanguageModelEntity;

import java.util.List;

/**
 * Queries over WordWorld.db: word glosses for search and the language_model rows for translation.
 * The lists are ArrayLists, which the fragments cast to.
 */
public interface WordDao {
    /**
     * Empty list when the word is absent. There are several ids when it has several glosses.
     */
    List<Integer> getWordGlossIds(String word);

    /**
     * Null when no gloss row matches.
     */
    String getGlossByWordId(int wordGlossId);

    int countDownloaded(boolean downloaded);

    List<LanguageModelEntity> getLanguages(boolean downloaded);

    List<LanguageModelEntity> getAllModels();

    void updateDownloaded(boolean downloaded, String code);

    void insertModels(List<LanguageModelEntity> models);
}
