// Stands in for the protobuf-lite runtime's GeneratedMessageLite of ML Kit translate's shaded protobuf copy.
// toByteArray() writes the protobuf wire format; as the schema
// strings are stripped, a field's number is its place among the message's instance fields (memoized* skipped).
package remoteconfig.internal;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** B is the message's builder class; a message the tree never builds through a builder uses Void. */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B> implements Cloneable {

    /** Registers a message's default instance; nothing in the tree looks one up, so none is kept. */
    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
    }

    /** The generated message's dynamic method (2 = new builder); messages without one have no builder here. */
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException();
    }

    public final Builder newBuilderForType() {
        return (Builder) dynamicMethod(2, null, null);
    }

    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            // Shallow: lists stay shared with the source; protobuf-lite gives the copy its own
            // repeated fields.
            return (M) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int number = 0;
        for (Field field : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getName().startsWith("memoized")) {
                continue;
            }
            number++;
            field.setAccessible(true);
            try {
                write(out, number, field.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int number, Object value) {
        // Float, double and byte-string values are dropped; protobuf writes them.
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                write(out, number, element);
            }
        } else if (value instanceof Boolean || value instanceof Integer || value instanceof Long
                || value instanceof Enum) {
            // Enums are written by ordinal; protobuf writes the enum number.
            long v = value instanceof Boolean ? ((Boolean) value ? 1 : 0)
                    : value instanceof Enum ? ((Enum<?>) value).ordinal() : ((Number) value).longValue();
            if (v != 0) {
                varint(out, number << 3);
                varint(out, v);
            }
        } else if (value instanceof String || value instanceof GeneratedMessage) {
            byte[] bytes = value instanceof String
                    ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((GeneratedMessage<?, ?>) value).toByteArray();
            varint(out, number << 3 | 2);
            varint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    public abstract static class Builder<M extends GeneratedMessage<M, B>, B extends Builder<M, B>> {
        public boolean isBuilt;
        public M instance;

        protected Builder(M defaultInstance) {
            instance = defaultInstance.copy();
        }

        /** Copies the message before it is changed once it was built. */
        public final void copyOnWrite() {
            // Copies on each call; protobuf-lite copies only after build.
            instance = instance.copy();
            isBuilt = false;
        }

        public final M build() {
            isBuilt = true;
            return instance;
        }

        /** Merges the given message; here, on a new builder, it takes a copy of it. */
        @SuppressWarnings("unchecked")
        public final B mergeFrom(M message) {
            instance = message.copy();
            isBuilt = false;
            return (B) this;
        }
    }

    public abstract static class ExtendableBuilder<M extends ExtendableMessage<M, B>, B extends ExtendableBuilder<M, B>>
            extends Builder<M, B> {
        protected ExtendableBuilder(M defaultInstance) {
            super(defaultInstance);
        }
    }

    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends ExtendableBuilder<M, B>>
            extends GeneratedMessage<M, B> {
    }

    public static final class DefaultInstanceBasedParser<T extends GeneratedMessage<?, ?>> implements Parser<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
        }
    }
}
