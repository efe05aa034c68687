/*
 * Tests the translation models screen, whose list has one row per model in the database. A row's
 * action downloads or deletes its model through ML Kit's RemoteModelManager. Each test then checks
 * the database flag, the model files under the no-backup directory, and ML Kit's own list of
 * downloaded models. The second test downloads directly, to check a code with no model on the
 * server and built-in English.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.data.WordDao;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModelManager;
import future.era.globaldictionary.data.room.DatabaseHelper;
import future.era.globaldictionary.data.room.entity.LanguageModelEntity;
import java.io.File;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import translate.TranslationModel;

/** The translation models screen: list, download, delete. */
public class TransModelTest extends AppTestBase {

    /**
     * Scrolls first because the RecyclerView binds only rows near the visible area; for an unbound
     * row the view holder lookup returns null.
     */
    private TextView actionOf(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.modelAction);
    }

    @Test
    public void downloadAndDeleteAModelFromItsRow() throws Exception {
        startToHome();
        openCard(R.id.cardSecondary);
        WordDao dao = DatabaseHelper.getInstance(activity).wordDao();
        List<LanguageModelEntity> rows = dao.getAllModels();
        RecyclerView list = activity.findViewById(R.id.tranModelSelector);
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        int position = 0;
        // Linear search for French's position; it would run past the list if no row had code "fr".
        while (!rows.get(position).code.equals("fr")) {
            position++;
        }
        int fr = position;
        // ML Kit stores the English–French model files in this folder, so the test can check them
        // on disk.
        File files = new File(activity.getNoBackupFilesDir(), "com.google.mlkit.translate.models/en_fr");

        actionOf(list, fr).performClick();
        waitUntil(() -> dao.countDownloaded(true) == 1);
        assertEquals("fr", dao.getLanguages(true).get(0).code);
        assertTrue(files.list().length > 0);
        // The code read back from the database is another String object than ML Kit's own "fr".
        Task<Set<TranslationModel>> downloaded = RemoteModelManager.getInstance().getDownloadedModels(TranslationModel.class);
        waitUntil(downloaded::isComplete);
        assertTrue(downloaded.getResult().contains(new TranslationModel.Builder(dao.getLanguages(true).get(0).code).build()));
        // The row's label switches to "Delete" once the list learns the model is present.
        waitUntil(() -> actionOf(list, fr).getText().toString().equals("Delete"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        // French is now downloaded, so the camera card opens without the model dialog.
        activity.findViewById(R.id.cardPrimary).performClick();
        idle(100);
        assertNull(ShadowDialog.getLatestDialog());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1500);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        // Back through the back stack to the first models screen, which builds its view again.
        popBackTo(R.id.transModelFragment);

        RecyclerView again = activity.findViewById(R.id.tranModelSelector);
        actionOf(again, fr).performClick();
        waitUntil(() -> dao.countDownloaded(true) == 0);
        // Passes whether the folder is removed or just emptied.
        assertFalse(files.exists() && files.list().length > 0);
    }

    @Test
    public void aLanguageTheServerLacksFailsAndEnglishNeedsNoDownload() throws Exception {
        startToHome();
        WordDao dao = DatabaseHelper.getInstance(activity).wordDao();
        Task<Void> download = download("xx");
        // The request for "xx" fails, and no row is marked downloaded.
        assertFalse(download.isSuccessful());
        assertEquals(0, dao.countDownloaded(true));
        // English is built in: it needs no download and counts as downloaded.
        Task<Void> english = download("en");
        assertTrue(english.isSuccessful());
        Task<Boolean> present = RemoteModelManager.getInstance().isModelDownloaded(new TranslationModel.Builder("en").build());
        waitUntil(present::isComplete);
        assertTrue(present.getResult());
    }
}
