/*
 * The media editing features that a composer may offer: the photo editor and its stickers, the
 * sticker and AR effect trays, and the video editor's doodle, sticker, text, crop and mute tools.
 * MediaEditorTypes and the composer configurations name the sets of them that they enable.
 */
package app.messaging;

public enum MediaEditorFeature {
    MEDIA_EDITOR,
    MEDIA_EDITOR_STICKER,
    STICKER,
    AR_EFFECTS,
    VIDEO_EDITOR_DOODLE,
    VIDEO_EDITOR_STICKER,
    VIDEO_EDITOR_TEXT,
    VIDEO_EDITOR_CROP,
    VIDEO_EDITOR_MUTE
}
