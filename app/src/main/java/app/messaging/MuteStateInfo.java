package app.messaging;

/**
 * A node that carries whether a thread is muted, and whether that is set.
 */
public interface MuteStateInfo extends GraphQlNodeMarker {
    boolean isMuted();

    boolean hasMuted();
}
