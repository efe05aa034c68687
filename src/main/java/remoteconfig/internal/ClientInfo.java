/*
 * A translate log message with the source and target language. Its Builder starts from the shared
 * empty DEFAULT_INSTANCE and changes the message it holds in place.
 */
package remoteconfig.internal;

/** Translate log message: the translator's options, its source and target language. */
public final class ClientInfo extends GeneratedMessage<ClientInfo, ClientInfo.Builder> {
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    private String sourceLanguage;
    private String targetLanguage;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessage.Builder<ClientInfo, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setSourceLanguage(String sourceLanguage) {
            // When isBuilt is set, copyOnWrite runs before the field is written. Both setters
            // follow this same order.
            if (isBuilt) {
                copyOnWrite();
            }
            instance.sourceLanguage = sourceLanguage;
            // Returning this lets the two setters chain, for example
            // newBuilder().setSourceLanguage(a).setTargetLanguage(b).
            return this;
        }

        public final Builder setTargetLanguage(String targetLanguage) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.targetLanguage = targetLanguage;
            return this;
        }
    }
}
