package app.messaging;

/**
 * A node with its enabled.
 */
public interface FlagHolderH extends GraphQlNodeMarker {
    boolean isEnabled();
}
