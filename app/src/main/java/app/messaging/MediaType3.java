package app.messaging;

/**
 * What kind of media a MediaResource holds. PHOTO and VIDEO come first: the gallery's media
 * query codes follow that order (PHOTO 2, VIDEO 4).
 */
public enum MediaType3 {
    PHOTO,
    VIDEO,
    AUDIO,
    ANIMATED_PHOTO,
    FILE,
    ENT_PHOTO,
    ENCRYPTED_PHOTO,
    ENCRYPTED_VIDEO
}
