package remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Installations client of the remote-config fetch: a is this app install (its id is made once and kept in
 * SharedPreferences; no installations server is asked, so there is no auth token), logger logs the fetch.
 */
public final class InstallationsClient {
    public final Installation installation;
    public final FetchEventLogger logger;

    public InstallationsClient(Context context, FetchEventLogger.Factory loggers) {
        SharedPreferences preferences = context.getSharedPreferences("mlkit_translate_installation", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        // Only the first instance on an install creates an id. Later instances read the saved one.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply() writes to disk in the background, but updates the in-memory preferences at
            // once, so the id can be read back right away.
            preferences.edit().putString("id", id).apply();
        }
        this.installation = new Installation(id, null);
        // Always the translate logger, whatever the caller.
        this.logger = loggers.get("translate");
    }

    public static final class Installation {
        public final String id;
        public final String token;

        Installation(String id, String token) {
            this.id = id;
            this.token = token;
        }
    }
}
