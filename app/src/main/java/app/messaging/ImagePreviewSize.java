package app.messaging;

/** The sizes in which an attachment's picture is kept, from the blurred placeholder to full screen. */
public enum ImagePreviewSize {
    BLURRED_PREVIEW,
    SMALL_PREVIEW,
    MEDIUM_PREVIEW,
    LARGE_PREVIEW,
    FULL_SCREEN
}
