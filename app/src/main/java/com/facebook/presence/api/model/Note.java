package com.facebook.presence.api.model;

import java.util.List;
import java.util.Objects;

/**
 * A short note a user shares with friends above the inbox: its server id and the client id it
 * was posted under, its owner, what it shows (type, text, song, mentions, moods), when it was
 * made and when it expires, who sees it, and its state on the device (pending upload, converted
 * to a thread). Two notes are the same when their server ids are.
 */
public final class Note {
    public final long noteId;
    public final String clientId;
    public final long ownerId;
    public final NoteTypeEnum noteType;
    public final String text;
    public final String songTitle;
    public final String artist;
    public final boolean explicit;
    public final List mentions;
    public final String moodText;
    public final long createdAt;
    public final Long expiresAt;
    public final Long threadId;
    public final boolean isCloseFriendsOnly;
    public final boolean isStatus;
    public final boolean isPending;
    public final boolean isConverted;
    public final boolean hasReply;

    public Note(long noteId, String clientId, long ownerId, NoteTypeEnum noteType, String text, String songTitle, String artist,
            boolean explicit, List mentions, String moodText, long createdAt, Long expiresAt, Long threadId,
            boolean isCloseFriendsOnly, boolean isStatus, boolean isPending, boolean isConverted, boolean hasReply) {
        this.noteId = noteId;
        this.clientId = clientId;
        this.ownerId = ownerId;
        this.noteType = noteType;
        this.text = text;
        this.songTitle = songTitle;
        this.artist = artist;
        this.explicit = explicit;
        this.mentions = mentions;
        this.moodText = moodText;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.threadId = threadId;
        this.isCloseFriendsOnly = isCloseFriendsOnly;
        this.isStatus = isStatus;
        this.isPending = isPending;
        this.isConverted = isConverted;
        this.hasReply = hasReply;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Note && noteId == ((Note) o).noteId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(noteId);
    }

    @Override
    public String toString() {
        return "Note{noteId=" + noteId + ", ownerId=" + ownerId + ", noteType=" + noteType + "}";
    }
}
