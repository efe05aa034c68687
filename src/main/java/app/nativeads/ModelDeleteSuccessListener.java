/*
 * Success callback for a language model delete task that marks the given model as not downloaded
 * in the database, keyed by its code. It reads the database from the fragment when the task
 * succeeds, not at construction, so the fragment's appDataBase must be set by then.
 */
package app.nativeads;

import future.era.globaldictionary.data.room.DatabaseHelper;
import future.era.globaldictionary.ui.translateModelModule.TransModelFragment;

import future.era.globaldictionary.data.room.entity.LanguageModelEntity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModelDeleteSuccessListener implements OnSuccessListener<Void> {
    public final TransModelFragment fragment;
    public final LanguageModelEntity model;

    public ModelDeleteSuccessListener(TransModelFragment transModelFragment, LanguageModelEntity languageModel) {
        this.fragment = transModelFragment;
        this.model = languageModel;
    }

    @Override
    public void onSuccess(Void result) {
        DatabaseHelper appDataBase = this.fragment.appDataBase;
        if (appDataBase != null) {
            // Passes false for model.code. The download listener passes true to the same DAO call.
            appDataBase.wordDao().updateDownloaded(false, this.model.code);
        } else {
            // An unset appDataBase throws an uninitialized-property exception instead of skipping
            // the update; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("appDataBase");
            throw null;
        }
    }
}
