package com.facebook.presence.api.model;

/**
 * What a note shows. Callers map the constants by position to the logged note styles (text,
 * music with text, music only, poll, GIF, moods, status), so the order is theirs. The server
 * sends the type as its position ("note_type").
 */
public enum NoteTypeEnum {
    TEXT,
    MUSIC_AND_TEXT,
    MUSIC_ONLY,
    POLLS,
    GIF_ONLY,
    MOODS,
    STATUS;

    /** The type the server sent as value, or null for a value that names none. */
    public static NoteTypeEnum fromValue(int value) {
        NoteTypeEnum[] types = values();
        return value >= 0 && value < types.length ? types[value] : null;
    }

    /** A note that plays a song, with or without text. */
    public static boolean isMusic(NoteTypeEnum type) {
        return type == MUSIC_AND_TEXT || type == MUSIC_ONLY;
    }

    /** A type shown only where its features are on: the music notes. */
    public static boolean isGatedType(NoteTypeEnum type) {
        return isMusic(type);
    }
}
