/*
 * Immutable bundle of a user session, a view, a note controller and a note, passed together as one
 * value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.presence.api.model.Note;

public final class NoteViewBundle {
    public final NoteViewController controller;
    public final LithoView view;
    public final Note note;
    public final FbUserSession session;

    /**
     * All four references are stored unchecked, and the argument order differs from the field
     * order.
     */
    public NoteViewBundle(FbUserSession fbUserSession, LithoView lithoView, NoteViewController controller, Note note) {
        this.controller = controller;
        this.view = lithoView;
        this.note = note;
        this.session = fbUserSession;
    }
}
