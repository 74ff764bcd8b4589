/*
 * Pairs a note-with-user-info object and a label as public fields.
 */
package app.messaging;

import com.facebook.presence.api.model.NoteWithUserInfo;

public final class NoteUserInfoHolder {
    public NoteWithUserInfo note;
    public String label;
}
