package app.messaging;

/**
 * Whether a thing is muted (FlagHolder44).
 */
public interface MutedFlag {
    boolean isMuted();
}
