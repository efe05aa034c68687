/*
 * Tests the translator cache and the clients of the camera screen's view model. A cache of
 * capacity one keeps only the latest language pair and closes the translator it evicts. Destroying
 * the activity empties the cache and closes both the translator and the language identifier. An
 * "und" identification leaves the detected language unchanged.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.translate.TranslateViewModel;
import app.translate.TranslatorCache;
import org.junit.Test;
import translate.TranslationModelKey;
import translate.Translator;

/** The rules that translating text rests on: one cached translator per language pair, clients closed with the screen, "und" ignored. */
public class TranslationRulesTest extends AppTestBase {

    private TranslateViewModel openCameraScreen() {
        startToHome();
        openCamera();
        return cameraViewModel();
    }

    /**
     * Probes by translating: an IllegalStateException counts as closed; other exceptions are not
     * caught.
     */
    private static boolean closed(Translator translator) {
        try {
            translator.translate("text");
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void aNewLanguagePairEvictsAndClosesThePreviousTranslator() throws Exception {
        startToHome();
        // Capacity 1 makes any second pair evict the first.
        TranslatorCache cache = new TranslatorCache(1);
        Translator french = (Translator) cache.get(new TranslationModelKey("en", "fr", null, null));
        // The same key returns the same translator rather than building a new one.
        assertEquals(french, cache.get(new TranslationModelKey("en", "fr", null, null)));
        Translator german = (Translator) cache.get(new TranslationModelKey("en", "de", null, null));
        // Waits because closing the evicted translator may complete later than the get call.
        waitUntil(() -> closed(french));
        assertEquals(false, closed(german));
    }

    @Test
    public void closingTheAppClosesBothClientsOfTheCameraScreen() throws Exception {
        TranslateViewModel model = openCameraScreen();
        Translator translator = (Translator) model.translatorCache.get(new TranslationModelKey("en", "hi", null, null));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Runs the activity's lifecycle to destroyed, which releases the view model's clients.
        controller.pause().stop().destroy();
        idle(100);
        assertEquals(0, model.translatorCache.size());
        waitUntil(() -> closed(translator));
        assertThrows(IllegalStateException.class, () -> model.languageIdentifier.identifyLanguage("text"));
    }

    @Test
    public void anUnsureIdentificationKeepsThePreviousLanguage() throws Exception {
        TranslateViewModel model = openCameraScreen();
        model.debouncedInput.setValue("The weather is very nice today and we are going to the park.");
        waitUntil(() -> text(R.id.srcLang).equals("English"));
        // Confirms first that the identifier returns "und" for digits alone, so the next step
        // tests the "und" case.
        com.google.android.gms.tasks.Task<String> unsure = model.languageIdentifier.identifyLanguage("1234 5678 90");
        waitUntil(unsure::isComplete);
        assertEquals("und", unsure.getResult());
        model.debouncedInput.setValue("1234 5678 90");
        idle(200);
        // Real time lets the identification, running off the main looper, finish before the last
        // idle.
        Thread.sleep(500);
        idle(200);
        assertEquals("en", model.detectedLanguage.getValue().languageCode);
        assertEquals("English", text(R.id.srcLang));
    }
}
