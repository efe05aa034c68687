package remoteconfig.internal;

import org.json.JSONObject;

import java.util.Iterator;

/** The keys of a JSON object. */
public final class h7 implements Iterable<String> {
    private final JSONObject object;

    public h7(JSONObject object) {
        this.object = object;
    }

    @Override
    public Iterator<String> iterator() {
        return object.keys();
    }
}
