package app.metrics;

public interface MutableMessage extends LiteMessage, Cloneable {
    MutableMessage copy();
}
