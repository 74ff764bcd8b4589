/*
 * Holds the context, fragment manager, user session and thread summary for a pause-chat thread
 * menu item, each fixed once by the constructor. No other methods are declared.
 */
package com.facebook.messaging.communitymessaging.plugins.pausechat.pausechatthreadmenuitem;

import androidx.fragment.app.FragmentManager;
import app.messaging.TraceUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class PauseChatThreadMenuItemImplementation {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;

    public PauseChatThreadMenuItemImplementation(Context context, FragmentManager fragmentManager, FbUserSession userSession, ThreadSummary threadSummary) {
        // All four arguments, including threadSummary, are passed before any field is set. The
        // order is context, fragmentManager, threadSummary, userSession, which differs from the
        // parameter list.
        TraceUtils.checkFourNotNull(context, fragmentManager, threadSummary, userSession);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.threadSummary = threadSummary;
        this.userSession = userSession;
    }
}
