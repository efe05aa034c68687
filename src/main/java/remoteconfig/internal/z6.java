package remoteconfig.internal;

import org.json.JSONObject;

import java.util.Date;

/** Fetched remote-config entries (b) and when they were fetched (a). */
public final class z6 {
    public final Date a;
    public final JSONObject b;

    public z6(Date fetchTime, JSONObject entries) {
        this.a = fetchTime;
        this.b = entries;
    }
}
