/*
 * Opens the camera screen with the French model downloaded and marked in the database. Text is fed
 * through the view model's debounced input, and the tests check the detected source language and
 * the translation shown on screen. Empty input gives an empty result, and a target with no
 * downloaded model gives an error.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import app.core.dictionary.util.Language;
import app.translate.TranslateViewModel;
import future.era.globaldictionary.data.room.DatabaseHelper;
import org.junit.Test;

/** Translate text: language identification, then translation into the target language. */
public class TranslateTest extends AppTestBase {

    private TranslateViewModel openCameraScreenWithFrench() throws Exception {
        startToHome();
        download("fr");
        DatabaseHelper.getInstance(activity).wordDao().updateDownloaded(true, "fr");
        openCamera();
        return cameraViewModel();
    }

    /**
     * Idles past the debounce, then waits until isTranslating is no longer TRUE. A null value also
     * ends the wait.
     */
    private void feed(TranslateViewModel model, String text) throws Exception {
        model.debouncedInput.setValue(text);
        idle(200);
        waitUntil(() -> !Boolean.TRUE.equals(model.isTranslating.getValue()));
    }

    @Test
    public void identifiesEnglishAndFrenchAndTranslatesIntoADownloadedTarget() throws Exception {
        TranslateViewModel model = openCameraScreenWithFrench();
        assertEquals("fr", model.targetLanguage.getValue().languageCode);

        feed(model, "The weather is very nice today and we are going to the park.");
        waitUntil(() -> text(R.id.srcLang).equals("English"));
        waitUntil(() -> text(R.id.translatedText).equals("The weather is very nice today and we are going to the park."));

        feed(model, "Nous sommes allés au marché ce matin pour acheter du pain et du fromage.");
        waitUntil(() -> text(R.id.srcLang).equals("French"));
        // French input into the French target still completes without error.
        assertNull(model.translationOutcome.getValue().error);
    }

    @Test
    public void emptyTextGivesAnEmptyResultAndAMissingModelAnError() throws Exception {
        TranslateViewModel model = openCameraScreenWithFrench();
        feed(model, "");
        waitUntil(() -> model.translationOutcome.getValue() != null);
        assertEquals("", model.translationOutcome.getValue().text);

        // German was never downloaded, so translating into it reports an error on the result and
        // on the text view.
        model.targetLanguage.setValue(new Language("de"));
        feed(model, "The weather is very nice today and we are going to the park.");
        waitUntil(() -> ((TextView) activity.findViewById(R.id.translatedText)).getError() != null);
        assertNotNull(model.translationOutcome.getValue().error);
    }
}
