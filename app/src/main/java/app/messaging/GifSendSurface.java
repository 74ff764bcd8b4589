package app.messaging;

/** Where in the composer a GIF was searched for, tapped or sent from, as the GIF events log it. */
public enum GifSendSurface {
    UNKNOWN,
    GIF_SEARCH_MANUAL_TYPE,
    NEW_STAR_TAB_SEARCH,
    SUGGESTED_TAB_SEARCH_TRENDING,
    SUGGESTED_TAB_SEARCH_MANUAL_TYPE
}
