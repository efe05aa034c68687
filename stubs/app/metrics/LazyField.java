// Stands in for protobuf's LazyField (= the tree's LazyFieldValue).
package app.metrics;

public class LazyField extends LazyFieldValue {
}
