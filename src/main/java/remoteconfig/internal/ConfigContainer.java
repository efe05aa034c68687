package remoteconfig.internal;

import org.json.JSONObject;

import java.util.Date;

/** Fetched remote-config entries and when they were fetched. */
public final class ConfigContainer {
    public final Date fetchTime;
    public final JSONObject entries;

    /**
     * Keeps entries as given, without a copy, so later edits to it show up here.
     */
    public ConfigContainer(Date fetchTime, JSONObject entries) {
        this.fetchTime = fetchTime;
        this.entries = entries;
    }
}
