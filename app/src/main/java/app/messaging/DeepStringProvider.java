package app.messaging;

/**
 * The value is three calls deep: getDataHolder, getValueHolder, then getValue.
 */
public interface DeepStringProvider extends GraphNode {
    NestedStringProvider getDataHolder();
}
