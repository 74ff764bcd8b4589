/*
 * Passes a presence Note model to the implementer through one void method.
 */
package app.messaging;

import com.facebook.presence.api.model.Note;

/** Note payload. */
public interface NoteListener {
  void onNote(Note note);
}
