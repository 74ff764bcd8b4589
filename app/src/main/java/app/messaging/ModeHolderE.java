package app.messaging;

/**
 * A node that holds its mode ref c.
 */
public interface ModeHolderE extends GraphQlNodeMarker {
    ModeHolderD getModeRefC();
}
