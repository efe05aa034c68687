// Stands in for ML Kit translate's model naming utility (com.google.mlkit:translate is not served): the backend
// name of a translation model (its language pair), the names of its files, and the pair back from the name.
package app.model.download;

import remoteconfig.internal.ImmutableList;

public final class TranslateModelNames {
    /** The kinds of file one translation model is made of. */
    public static final ImmutableList<String> FILE_KINDS = ImmutableList.asImmutableList(new Object[] {"dict", "nmt"}, 2);

    /** The backend model name of a language pair: "en" and "fr" give "en_fr". */
    public static String modelName(String sourceLanguage, String targetLanguage) {
        return sourceLanguage + "_" + targetLanguage;
    }

    /** The file names of a model: "en_fr" gives "en_fr.dict" and "en_fr.nmt". */
    public static ImmutableList<String> fileNames(String modelName) {
        Object[] names = new Object[FILE_KINDS.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = modelName + "." + FILE_KINDS.get(i);
        }
        return ImmutableList.asImmutableList(names, names.length);
    }

    /** The language pair of a model name: "en_fr" gives {"en", "fr"}. */
    public static String[] languagePair(String modelName) {
        return modelName.split("_", 2);
    }
}
