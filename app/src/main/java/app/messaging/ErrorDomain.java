package app.messaging;

/** Where a playback error arose: in the player itself, or in its lifecycle (released while playing). */
public enum ErrorDomain {
    PLAYER,
    LIFECYCLE
}
