// Stands in for protobuf's InvalidProtocolBufferException.
package app.metrics;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
