// Stands in for protobuf's GeneratedMessageLite under its obfuscated language-id name h2 (h2.b = its Builder).
package app.metrics;

public abstract class h2<M extends h2<M, B>, B extends h2.b<M, B>> extends GeneratedMessageLite<M, B> {
    public abstract static class b<M extends h2<M, B>, B extends b<M, B>> extends GeneratedMessageLite.Builder<M, B> {
        protected b(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
