/*
 * The task result has to be a String, or the cast throws ClassCastException. LiveData.setValue
 * requires the main thread, so the task has to deliver its result there.
 */
package app.translate;

import androidx.lifecycle.MutableLiveData;

import app.core.dictionary.util.Language;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Publishes an identified language code as a Language; "und" (undetermined) publishes nothing.
 */
public final class IdentifiedLanguageListener<T> implements OnSuccessListener<T> {
    public final MutableLiveData<Language> result;

    public IdentifiedLanguageListener(MutableLiveData<Language> result) {
        this.result = result;
    }

    @Override
    public void onSuccess(T value) {
        // A null result is not "und", so it publishes a Language with a null code.
        String languageCode = (String) value;
        if (!"und".equals(languageCode)) {
            result.setValue(new Language(languageCode));
        }
    }
}
