/*
 * Reads the datatransport runtime's SQLite event store directly and checks that three app actions
 * each leave an event there: creating the language identifier, deleting a translate model and
 * deleting a custom model. Each stored row is flattened into an "encoding:payload" string, with
 * JSON as text and proto as hex, so the test can match it by substring.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.model.RemoteModelSource;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import org.junit.Test;
import translate.TranslationModel;

/** The ML Kit events that the jobs trigger reach the datatransport runtime's event store. */
public class EventLoggingTest extends AppTestBase {

    private List<String> storedEvents() {
        List<String> events = new ArrayList<>();
        // If the database file does not exist yet, no event has been stored; returning an empty
        // list lets waitUntil keep polling.
        File file = activity.getDatabasePath("com.google.android.datatransport.events");
        if (!file.exists()) {
            return events;
        }
        // The database is opened read-only and closed again on each call, so every poll sees rows
        // written since the previous one.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT payload_encoding, payload FROM events", null)) {
            while (cursor.moveToNext()) {
                byte[] payload = cursor.getBlob(1);
                // Proto payloads are binary, so they are compared as lowercase hex; payloads in
                // any other encoding are decoded as UTF-8 text.
                events.add(cursor.getString(0) + ":" + ("proto".equals(cursor.getString(0))
                        ? HexFormat.of().formatHex(payload) : new String(payload, StandardCharsets.UTF_8)));
            }
        }
        return events;
    }

    /**
     * True when any stored event starts with the encoding prefix and contains the fragment
     * anywhere in its payload.
     */
    private boolean stored(String prefix, String part) {
        for (String event : storedEvents()) {
            if (event.startsWith(prefix) && event.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void languageIdTranslateAndModelStatsEventsReachTheTransport() throws Exception {
        startToHome();
        // The camera screen's view model creates the language identifier: a client event.
        openCamera();
        waitUntil(() -> stored("json:", "\"ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE\""));
        assertTrue(stored("json:", "\"packageName\":\"future.era.globaldictionary\""));

        // A translate model delete: REMOTE_MODEL_DELETE_ON_DEVICE (event type, field 31 = 5) in proto.
        RemoteModelManager.getInstance().deleteDownloadedModel(new TranslationModel.Builder("fr").build());
        waitUntil(() -> stored("proto:", "f80105"));

        // A custom model delete: the model stats event.
        CustomRemoteModel custom = new CustomRemoteModel.Builder(new RemoteModelSource("test-model") { }).build();
        new model.tasks.ModelManager(MlKitContext.getInstance()).deleteDownloadedModel(custom);
        // The match relies on the key order the logger writes: the deleteEvent object, with
        // modelType as its first key.
        waitUntil(() -> stored("json:", "\"deleteEvent\":{\"modelType\":\"CUSTOM\""));
    }
}
