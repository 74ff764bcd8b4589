/*
 * Where the montage (story) composer was opened from. Fragments and intents carry it as a
 * Serializable; an absent or unknown entry point reads as UNSET. The constants are the entry points
 * that callers name.
 */
package app.messaging;

public enum MediaLimits {
    UNSET,
    EDITOR,
    AVATAR_DETAIL,
    BROADCAST_FLOW_YOUR_STORY,
    CONTACTS_TAB,
    HIGHLIGHTS_TAB,
    MEDIA_VIEWER_ADD_TO_STORY,
    MONTAGE_CHAT_HEAD,
    MONTAGE_VIEWER_END_CARD_WITH_MEDIA_PICKER,
    MONTAGE_VIEWER_OVERFLOW_MENU_CTA,
    MONTAGE_VIEWER_REPLY,
    MONTAGE_VIEWER_SHEET_STORY_ADD_CELL,
    RTC_CAPTURE_SHARE,
    TAB_TOOLBAR_PERSISTENT_ATS,
    THREAD_ADD_STORY_UPSELL,
    THREAD_CAMERA_COMPOSER_BUTTON,
    THREAD_CM_LONG_PRESS,
    THREAD_SWIPEABLE_MEDIA_TRAY_EDITOR
}
