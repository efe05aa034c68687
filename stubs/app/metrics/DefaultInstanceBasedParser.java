// Stands in for protobuf's GeneratedMessageLite.DefaultInstanceBasedParser (= GeneratedMessageLite.DefaultParser).
package app.metrics;

public class DefaultInstanceBasedParser<T> extends GeneratedMessageLite.DefaultParser<T> {
    public DefaultInstanceBasedParser(T defaultInstance) {
        super(defaultInstance);
    }
}
