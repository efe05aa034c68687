// Stands in for Guava's BaseEncoding.DecodingException (translate copy).
package remoteconfig.internal;

import java.io.IOException;

public final class DecodingException extends IOException {
    public DecodingException(String message) {
        super(message);
    }
}
