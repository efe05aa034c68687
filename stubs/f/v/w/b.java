// Stands in for the R8-merged static holder under whose shrunk name the decompiled code calls
// play-services-basement 17.6.0 helpers: each letter hands on to the real member.
package f.v.w;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public class b {
    public static void n(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static <T> T l(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static boolean I(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
