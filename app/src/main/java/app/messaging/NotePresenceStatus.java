package app.messaging;

/**
 * The presence of the person whose note or story is acted on, as the note loggers record it:
 * active now, recently active, offline, or DISABLED when the viewer has presence turned off.
 */
public enum NotePresenceStatus {
    ACTIVE_NOW,
    RECENTLY_ACTIVE,
    OFFLINE,
    DISABLED
}
