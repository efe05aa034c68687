/*
 * Builds a map from each dependency's type to its provider. When two dependencies share a type,
 * the one met first in the set's iteration order stays if its count is positive; otherwise the
 * later one replaces it, so the result can depend on that order.
 */
package app.vision.detect;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ComponentRegistry {
    public final Map<Class<?>, Provider<?>> components = new HashMap<>();

    public ComponentRegistry(Set<Dependency> dependencies) {
        // Holds the count of whichever dependency currently owns each type, so a later duplicate
        // is judged against the winner's count and not the first one seen.
        Map<Class<?>, Integer> dependencyCounts = new HashMap<>();
        for (Dependency dependency : dependencies) {
            Objects.requireNonNull(dependency);
            // An entry that is already registered with a positive count is kept as it is.
            if (this.components.containsKey(dependency.type)) {
                Integer count = dependencyCounts.get(dependency.type);
                Objects.requireNonNull(count, "null reference");
                if (count.intValue() > 0) {
                    continue;
                }
            }
            this.components.put(dependency.type, dependency.provider);
            dependencyCounts.put(dependency.type, dependency.count);
        }

    }

    public static class Dependency {
        public Class<?> type;
        public Provider<?> provider;
        public int count;
    }
}
