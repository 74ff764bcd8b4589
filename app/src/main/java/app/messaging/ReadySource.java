package app.messaging;

/**
 * A node with its ready.
 */
public interface ReadySource extends GraphQlNodeMarker {
    boolean isReady();
}
