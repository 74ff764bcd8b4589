package app.messaging;

/**
 * NestedStringProvider wraps this type and its single String accessor.
 */
public interface StringHolder4 extends GraphNode {
    String getValue();
}
