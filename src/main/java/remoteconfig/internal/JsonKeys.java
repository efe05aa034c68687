/*
 * Adapts a JSONObject so that its keys can be walked with a for-each loop.
 */
package remoteconfig.internal;

import org.json.JSONObject;

import java.util.Iterator;

/** The keys of a JSON object. */
public final class JsonKeys implements Iterable<String> {
    private final JSONObject object;

    public JsonKeys(JSONObject object) {
        this.object = object;
    }

    @Override
    public Iterator<String> iterator() {
        // Each call asks the object for a new key iterator, so the same JsonKeys can be iterated
        // more than once.
        return object.keys();
    }
}
