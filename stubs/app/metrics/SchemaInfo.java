// Stands in for protobuf's RawMessageInfo under the second name the tree's app.metrics messages use.
package app.metrics;

public class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
