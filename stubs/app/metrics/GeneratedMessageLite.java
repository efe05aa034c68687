// Stands in for com.google.protobuf.GeneratedMessageLite as shaded into ML Kit language-id (the tree's app.metrics
// copy). protobuf-javalite does not fit: its Builder members are protected or gone and dynamicMethod takes an enum.
// Messages are plain objects with no wire format; a builder copies its message before the first write after build().
package app.metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        implements MessageLite, Cloneable {
    private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    /** Generated messages answer 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser. */
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public M getDefaultInstanceForType() {
        return (M) defaultInstances.get(getClass());
    }

    @Override
    public int getSerializedSize() {
        throw new UnsupportedOperationException("no wire format in this stand-in");
    }

    @Override
    public ByteString toByteString() {
        throw new UnsupportedOperationException("no wire format in this stand-in");
    }

    @SuppressWarnings("unchecked")
    final M copyMessage() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            implements MessageLiteOrBuilder {
        private final M defaultInstance;
        public M instance;
        public boolean isBuilt;

        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            instance = defaultInstance.copyMessage();
        }

        /** Replaces the message by a copy, so that a message returned by build() stays unchanged. */
        public void copyOnWrite() {
            // Copies on every call, while protobuf copies only after build().
            instance = instance.copyMessage();
            isBuilt = false;
        }

        public void copyOnWriteInternal() {
            copyOnWrite();
        }

        /** Starts this builder from a copy of the given message. */
        @SuppressWarnings("unchecked")
        public B copyFrom(M message) {
            instance = message.copyMessage();
            isBuilt = false;
            return (B) this;
        }

        public M build() {
            // No initialization check and no makeImmutable here, unlike protobuf's build().
            isBuilt = true;
            return instance;
        }

        @Override
        public M getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    public static class DefaultInstanceBasedParser<T> implements Parser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
        }
    }
}
