// Stands in for Guava's Charsets (translate copy): a is UTF-8.
package remoteconfig.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
    public static final Charset a = StandardCharsets.UTF_8;
}
