package app.messaging;

/**
 * Node that exposes a single count as a primitive int.
 */
public interface CountNode5 extends GraphQlNodeMarker {
    int getCount();
}
