/*
 * How a note is shown: its bubble style, theme, decorations and background. A NotePresenter is
 * handed it to show a note.
 */
package com.facebook.presence.note.presentation.models;

public final class NotePresentation {
}
