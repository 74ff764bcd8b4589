package app.messaging;

/**
 * A node with its flag c.
 */
public interface SecondaryFlagModel extends GraphQlNodeMarker {
    boolean isFlagC();
}
