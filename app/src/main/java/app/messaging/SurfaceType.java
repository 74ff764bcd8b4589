package app.messaging;

/**
 * The surface that something is shown or logged on (a thread, the thread list, a sheet, the media
 * viewer of a rich response, ...); UNSET_OR_UNRECOGNIZED_ENUM_VALUE for one this client does not
 * know.
 */
public enum SurfaceType {
    BOTTOM_SHEET,
    CARD,
    CARD_STACK,
    COLLECTIONS_SHEET,
    DEFAULT,
    GARVORIA_XMA_INLINE_VIDEO_ATTACHMENT,
    IN_THREAD,
    MSGR,
    ONE_ON_ONE_THREAD_VIEW,
    ON_SURFACE,
    POSTCAPTURE_PHOTO,
    PREVIEW_SCREEN,
    PRIMARY,
    RICH_RESPONSE_MEDIA_VIEWER,
    SAVES_SHEET,
    SECONDARY,
    THREAD_HEADER,
    THREAD_LIST,
    THREAD_SETTINGS,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /** The surface's name as logged (surface_name): its constant's name in lower case. */
    public final String label;

    SurfaceType() {
        this.label = name().toLowerCase(java.util.Locale.ROOT);
    }
}
