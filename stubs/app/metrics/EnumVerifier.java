// Stands in for protobuf's Internal.EnumVerifier (named in a message's schema objects).
package app.metrics;

public interface EnumVerifier {
}
