/*
 * Enumerates locations, and each maps to a lowercase string that getValue returns unchanged;
 * UNKNOWN is an ordinary constant mapped to "unknown".
 */
package app.messaging;

public enum SurfaceLocation implements EnumValueProvider {
    FEED("feed"),
    FRIENDS_TAB("friends_tab"),
    PYMK("pymk"),
    FRIEND_REQUESTS("friend_requests"),
    THREAD_HEADER("thread_header"),
    THREAD_DETAILS_HEADER("thread_details_header"),
    THREAD_DETAILS_MEMBER_PREVIEW("thread_details_member_preview"),
    GROUP_CHAT("group_chat"),
    SENDER_TILE("sender_tile"),
    FRIEND_REQUEST_LOW_COUNT("friend_request_low_count"),
    LEFT_NAV_FRIENDS_TAB("left_nav_friends_tab"),
    PYMK_INBOX_ALL_COUNT("pymk_inbox_all_count"),
    PYMK_INBOX_THREADLIST_END("pymk_inbox_threadlist_end"),
    PYMK_INBOX_LOW_COUNT("pymk_inbox_low_count"),
    PYMK_LEFT_NAV_FRIENDS_TAB("pymk_left_nav_friends_tab"),
    PYMK_STORY_CARD("pymk_story_card"),
    PEOPLE_TAB_ACTIVE_NOW("people_tab_active_now"),
    PEOPLE_TAB_ALL_CONTACTS("people_tab_all_contacts"),
    CLOSE_FRIENDS_FEED("close_friends_feed"),
    STORY_VIEWER("story_viewer"),
    SELF_VIEW("self_view"),
    UNKNOWN("unknown");
    
    /**
     * Final, so the constructor fixes each constant's string once and it cannot change.
     */
    public final String mValue;

    SurfaceLocation(String str) {
        this.mValue = str;
    }

    /**
     * Returns the string typed as Object; for example, PYMK_STORY_CARD yields "pymk_story_card",
     * which callers must cast to use as a String.
     */
    @Override
    public Object getValue() {
        return this.mValue;
    }
}
