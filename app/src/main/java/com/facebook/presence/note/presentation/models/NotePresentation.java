/*
 * How a note is presented over the author's picture; the note mutator stores its caption with the
 * note.
 */
package com.facebook.presence.note.presentation.models;

public final class NotePresentation {
    public String caption;
}
