/*
 * Holds a user session, a BaseFragment4 handler and a thread key in public mutable fields, with no
 * behavior of its own.
 */
package com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonlongclick.threadingprofile;

import app.messaging.BaseFragment4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AIThreadingLongClick {
    public FbUserSession userSession;
    public BaseFragment4 longClickHandler;
    public ThreadKey threadKey;
}
