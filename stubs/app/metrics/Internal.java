// Stands in for protobuf's Internal (its UTF_8 charset).
package app.metrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
