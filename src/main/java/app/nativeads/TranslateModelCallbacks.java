package app.nativeads;

import app.dictionary.core.data.room.entity.LanguageModel;

/**
 * Both events carry the affected model together with an int index.
 */
public interface TranslateModelCallbacks {
    void onModelDeleted(LanguageModel model, int index);

    void onModelDownloaded(LanguageModel model, int index);
}
