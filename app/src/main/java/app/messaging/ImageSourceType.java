package app.messaging;

/**
 * Where an attachment's picture was made: not with the quick camera (the usual case), from a
 * user's own uri, or a user's square profile picture.
 */
public enum ImageSourceType {
    NONQUICKCAM,
    USER_URI,
    PIC_SQUARE
}
