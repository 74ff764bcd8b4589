/*
 * Where a story ring was tapped to open the story viewer; its name goes to the viewer as the
 * launch source.
 */
package app.messaging;

public enum StoryRingSurface {
    AN_TRAY,
    COMPOSER_SUCCESS_SNACKBAR,
    FRIEND_REQUEST_STORY_RING,
    NOTIFICATION,
    PEOPLE_TAB,
    THREAD_DETAILS,
    THREAD_MONTAGE_PREVIEW_SHARE,
    THREAD_TOOLBAR
}
