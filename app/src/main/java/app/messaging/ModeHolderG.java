package app.messaging;

/**
 * A node that holds a name-mode holder (ModeHolderF).
 */
public interface ModeHolderG extends GraphQlNodeMarker {
    ModeHolderF getModeRefD();
}
