package app.vision.detect;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ComponentRegistry {
    public final Map<Class<?>, Provider<?>> components = new HashMap<>();

    public ComponentRegistry(Set<Dependency2> dependencies) {
        // Kept beside components, and both maps always receive the same keys.
        Map<Class<?>, Integer> dependencyCounts = new HashMap<>();
        for (Dependency2 dependency : dependencies) {
            // A null entry in the set stops construction with a NullPointerException.
            Objects.requireNonNull(dependency);
            // An entry that is already registered with a positive count is kept as it is.
            if (this.components.containsKey(null)) {
                Integer count = dependencyCounts.get(null);
                // Never null here, because every key put in components also gets a count.
                Objects.requireNonNull(count, "null reference");
                if (count.intValue() > 0) {
                    continue;
                }
            }
            this.components.put(null, null);
            dependencyCounts.put(null, 0);
        }

    }

    public static class Dependency2 {}
}
