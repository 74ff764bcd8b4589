package app.messaging;

/**
 * The kind of a row in the inbox list: a thread, or one of the units shown between threads.
 */
public enum InboxItemType {
    THREAD,
    MARKETPLACE_INBOX_QUICK_PROMOTION,
    MARKETPLACE_INBOX_MUSE_PROMO,
    COMMUNITY_INSIGHTS_DASHBOARD_ENTRY_POINT,
    HATCH_INBOX_ROW
}
