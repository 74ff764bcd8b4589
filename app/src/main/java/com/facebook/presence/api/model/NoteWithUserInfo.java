package com.facebook.presence.api.model;

import com.facebook.user.model.User;

/** A note together with the user who posted it, as the notes tray and viewer show it. */
public final class NoteWithUserInfo {
    public final Note note;
    public final User user;

    public NoteWithUserInfo(Note note, User user) {
        this.note = note;
        this.user = user;
    }
}
