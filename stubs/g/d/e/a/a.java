// Stands in for the shrunk name under which the decompiled code throws com.google.mlkit.common.MlKitException
// (ML Kit common 17.1.1): it is the real exception.
package g.d.e.a;

import com.google.mlkit.common.MlKitException;

public class a extends MlKitException {
    public a(String message, int errorCode) {
        super(message, errorCode);
    }

    public a(String message, int errorCode, Throwable cause) {
        super(message, errorCode, cause);
    }
}
