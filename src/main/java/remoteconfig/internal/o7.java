package remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Installations client of the remote-config fetch: a is this app install (its id is made once and kept in
 * SharedPreferences; no installations server is asked, so there is no auth token), logger logs the fetch.
 */
public final class o7 {
    public final Installation a;
    public final t6 logger;

    public o7(Context context, t6.a loggers) {
        SharedPreferences preferences = context.getSharedPreferences("mlkit_translate_installation", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        this.a = new Installation(id, null);
        this.logger = loggers.a("translate");
    }

    public static final class Installation {
        public final String a;
        public final String token;

        Installation(String id, String token) {
            this.a = id;
            this.token = token;
        }
    }
}
