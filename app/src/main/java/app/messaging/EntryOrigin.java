/*
 * The surface a note or status flow was entered from, as the notes logging names it.
 */
package app.messaging;

public enum EntryOrigin {
    ACTIVE_NOW_UPSELL_GROUP_MEMBERLIST,
    ACTIVE_NOW_UPSELL_SELF_POG,
    ACTIVE_NOW_UPSELL_THREAD_DETAILS,
    FRIENDS_TAB,
    INBOX_TAB,
    INBOX_TRAY,
    JEWEL_NOTIFICATION,
    NOTE_VIEWER,
    RESPONSE_SHEET,
    THREAD_LIST_STATUS_POG,
    THREAD_VIEW,
    THREAD_VIEW_HEADER,
    THREAD_VIEW_XMA_REPLY,
    UNIMPLEMENTED_ENTRYPOINT,
    UNKNOWN
}
