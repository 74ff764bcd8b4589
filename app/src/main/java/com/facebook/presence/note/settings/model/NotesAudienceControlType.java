/*
 * Who a note is shared with, as the audience dialog and the audience holders pick it: the close
 * friends list, or a custom list of people. Callers name no other audience.
 */
package com.facebook.presence.note.settings.model;

public enum NotesAudienceControlType {
    CLOSE_FRIENDS,
    CUSTOM
}
