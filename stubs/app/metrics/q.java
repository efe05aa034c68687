// Stands in for protobuf's Internal under its obfuscated language-id name q (q.a = UTF_8).
package app.metrics;

public class q extends Internal {
}
