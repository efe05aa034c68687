// Stands in for protobuf's Internal (its UTF_8 charset; obfuscated in language-id as q.a).
package app.metrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset a = UTF_8;
}
