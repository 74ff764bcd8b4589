/*
 * The presence of a note's author when the note was seen, as the notes logging reports it: active
 * now, recently active, offline, or presence turned off.
 */
package app.messaging;

public enum NoteSource {
    ACTIVE_NOW,
    RECENTLY_ACTIVE,
    OFFLINE,
    DISABLED
}
