/*
 * The business chat subtitle plugin of the thread title bar. Its two class-wide values outlive any
 * one thread: the cached subtitle, which the event handler clears when a one-to-one thread opens,
 * and the time the subtitle was first shown in the process.
 */
package com.facebook.messaging.business.plugins.p2bdifferentiation.titlebarsubtitlecomponent;

import com.facebook.auth.usersession.FbUserSession;

public final class BusinessChatTitleBarSubtitleComponentImpl {
    public static String cachedSubtitle;
    public static Long firstShownTime;
    public final FbUserSession session;

    public BusinessChatTitleBarSubtitleComponentImpl(FbUserSession session) {
        this.session = session;
    }
}
