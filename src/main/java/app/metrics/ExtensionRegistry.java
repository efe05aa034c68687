/*
 * Holds a process-wide registry reference that is filled with the EMPTY registry on first request.
 */
package app.metrics;

import java.util.Collections;
import java.util.HashMap;

public class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public static volatile ExtensionRegistry instance;

    /**
     * Double-checked locking on the volatile field: later calls return after the unlocked read,
     * and the re-read inside the class lock keeps concurrent first callers from each assigning.
     */
    public static ExtensionRegistry getInstance() {
        ExtensionRegistry result = instance;
        if (result == null) {
            synchronized (ExtensionRegistry.class) {
                result = instance;
                if (result == null) {
                    result = EMPTY;
                    instance = result;
                }
            }
        }
        return result;
    }

    public ExtensionRegistry() {
        new HashMap<>();
    }

    public ExtensionRegistry(boolean empty) {
        Collections.emptyMap();
    }
}
