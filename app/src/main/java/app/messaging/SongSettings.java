package app.messaging;

/**
 * A node with its enabled.
 */
public interface SongSettings extends GraphQlNodeMarker {
    boolean isEnabled();
}
