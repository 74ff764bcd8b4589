/*
 * How a note's custom audience list is meant: the people on it may see the note (ALLOWLIST), or
 * all but them (BLOCKLIST). The order is the one the share request sends by.
 */
package com.facebook.presence.note.settings.model;

public enum NotesAudienceListType {
    ALLOWLIST,
    BLOCKLIST
}
