/*
 * Enumerates inbox surfaces, each carrying the string that getValue hands out. Most strings are
 * the constant's name in lowercase; NA is the exception and keeps its uppercase form.
 */
package app.messaging;

public enum InboxSurface implements EnumValueProvider {
    ACTIVE_NOW_MID_CARD("active_now_mid_card"),
    CATCH_UP_BANNER("catch_up_banner"),
    CATCH_UP_FACE_BANNER("catch_up_face_banner"),
    CATCH_UP_PILL("catch_up_pill"),
    CONTEXT_MENU("context_menu"),
    INBOX_TRAY("inbox_tray"),
    MAIN_VIEW("main_view"),
    NA("NA"),
    POST_REPLY_BOTTOM_SHEET("post_reply_bottom_sheet"),
    SEE_MORE("see_more"),
    THREAD_LIST("thread_list"),
    UNKNOWN("unknown"),
    UNREAD_MESSAGES_MID_CARD("unread_messages_mid_card");
    
    public final String mValue;

    InboxSurface(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
