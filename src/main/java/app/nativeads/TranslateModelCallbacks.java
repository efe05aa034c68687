/*
 * Callback contract reporting that a language model was deleted or downloaded, together with an
 * index.
 */
package app.nativeads;

import future.era.globaldictionary.data.room.entity.LanguageModelEntity;

public interface TranslateModelCallbacks {
    void onModelDeleted(LanguageModelEntity model, int index);

    void onModelDownloaded(LanguageModelEntity model, int index);
}
