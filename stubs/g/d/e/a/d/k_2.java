// Stands in for the shrunk name under which the decompiled code uses ML Kit common's
// com.google.mlkit.common.sdkinternal.ModelResource (served, 17.1.1): it is the real class; the letters hand on
// to its members.
package g.d.e.a.d;

import com.google.mlkit.common.sdkinternal.ModelResource;

import java.util.concurrent.Executor;

public abstract class k_2 extends ModelResource {
    public boolean b() {
        return isLoaded();
    }

    public void e(Executor executor) {
        unpin(executor);
    }
}
