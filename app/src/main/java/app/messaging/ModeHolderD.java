package app.messaging;

/**
 * A node that holds a mode child (ModeHolderC).
 */
public interface ModeHolderD extends GraphQlNodeMarker {
    ModeHolderC getModeRefB();
}
