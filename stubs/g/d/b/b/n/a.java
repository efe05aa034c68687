// Stands in for the shrunk name under which the decompiled code uses
// com.google.android.gms.tasks.CancellationTokenSource (play-services-tasks 17.2.1): it is the real class; a()
// hands on to cancel().
package g.d.b.b.n;

import com.google.android.gms.tasks.CancellationTokenSource;

public class a extends CancellationTokenSource {
    public void a() {
        cancel();
    }
}
