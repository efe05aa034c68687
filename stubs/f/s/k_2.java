// Stands in for the shrunk name under which the decompiled code uses androidx.lifecycle.LifecycleObserver
// (lifecycle-common 2.3.1): it is the real marker interface.
package f.s;

import androidx.lifecycle.LifecycleObserver;

public interface k_2 extends LifecycleObserver {
}
