/*
 * The filter of the thread list: all threads, or one kind of them (unread, groups, channels,
 * marketplace, business inbox, ...), as OnThreadTypeFilterInit and OnThreadTypeFilterChanged
 * carry it.
 */
package app.messaging;

public enum FilterType {
    ALL,
    UNREAD,
    FRIENDS,
    GROUPS,
    CHANNELS,
    LOCKED_CHATS,
    FROM_ADS,
    MARKETPLACE,
    MARKETPLACE_RESPONDED,
    MARKETPLACE_UNRESPONDED,
    READ_BUT_UNRESPONDED,
    BUSINESS_INBOX_FOLLOW_UP,
    BIIM_PRIORITY,
    BIIM_HIGH_INTENT,
    BIIM_OUTBOUND
}
