package app.messaging;

/**
 * Where a people-you-may-know or folder entry was opened from, as logged and handed to launchers.
 */
public enum AudioSource2 {
    LEFT_NAV,
    PYMK_CONTAINER_INBOX,
    PYMK_CONTAINER_JEWEL,
    PYMK_CONTAINER_STORY_VIEWER
}
