/*
 * The kind of art a story composer's art picker shows: the featured art it starts on, talk art,
 * selfie stickers, or art added after capture.
 */
package app.messaging;

public enum ArtCategory {
    FEATURED_ART,
    TALK,
    SELFIE_STICKER,
    POSTCAPTURE_ART
}
