/*
 * Keeps a message value and its serialized ByteString side by side in two volatile fields, filling
 * them lazily under the object's own lock. Size queries prefer the bytes, then the message, and
 * equality compares messages when both are present and bytes when neither is.
 */
package app.metrics;

/**
 * Holds a message value together with its serialized bytes.
 */
public class LazyFieldValue {
    static {
        // Make sure the extension registry is initialized.
        ExtensionRegistry.getInstance();
    }

    public volatile MessageLite messageValue;

    public volatile ByteString byteValue;

    public LazyFieldValue() { }

    public final int getSerializedSize() {
        // Bytes of length 12 give 12 even when a message is also set; with no bytes the message's
        // size is used; with neither set the result is 0.
        return this.byteValue != null
                ? this.byteValue.size()
                : this.messageValue != null ? this.messageValue.getSerializedSize() : 0;
    }

    /**
     * Only a call that finds messageValue still null stores its argument; later calls keep the
     * first message and return it, so the result can differ from the argument.
     */
    public final MessageLite setValue(MessageLite value) {
        if (messageValue == null) {
            synchronized(this) {
                if (messageValue == null) {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        this.messageValue = value;
                        this.byteValue = ByteString.EMPTY;
                    } catch (InvalidMessageException e) {
                        this.messageValue = value;
                        this.byteValue = ByteString.EMPTY;
                    }
                }
            }
        }

        return messageValue;
    }

    public final ByteString getBytes() {
        // The fast path reads the volatile field without locking; the second check inside the lock
        // stops two threads from both serializing the message.
        if (byteValue != null) {
            return byteValue;
        } else {
        synchronized(this) {
            if (this.byteValue != null) {
                return this.byteValue;
            } else {
                this.byteValue = this.messageValue == null ? ByteString.EMPTY : this.messageValue.toByteString();
                return this.byteValue;
            }
        }
        }
    }

  @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyFieldValue)) {
            return false;
        }

        LazyFieldValue other = (LazyFieldValue) o;

        MessageLiteOrBuilder value1 = this.messageValue;
        MessageLiteOrBuilder value2 = other.messageValue;

        if (value1 == null && value2 == null) {
            // Both values are based on serialized bytes.
            return getBytes().equals(other.getBytes());
        }

        // At least one value is non-null.
        if (value1 != null && value2 != null) {
            return value1.equals(value2);
        } else if (value1 != null) {
            // Only this side has a message, so the other side is given this message type's default
            // instance through setValue, which keeps any message it already holds, and the two
            // messages are compared.
            return value1.equals(other.setValue(value1.getDefaultInstanceForType()));
        } else {
            return setValue(value2.getDefaultInstanceForType()).equals(value2);
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
