package app.messaging;

/**
 * A node with its selected flag.
 */
public interface SelectedFlagHolder extends GraphQlNodeMarker {
    SelectedFlag getSelectedFlag();
}
