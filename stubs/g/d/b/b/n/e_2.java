// Stands in for the shrunk name under which the decompiled code implements
// com.google.android.gms.tasks.OnCompleteListener (play-services-tasks 17.2.1): it is the real interface.
package g.d.b.b.n;

import com.google.android.gms.tasks.OnCompleteListener;

public interface e_2<TResult> extends OnCompleteListener<TResult> {
}
