package app.messaging;

/**
 * A node with its flag.
 */
public interface FlagHolder61 extends GraphQlNodeMarker {
    Flag12 getFlag();
}
