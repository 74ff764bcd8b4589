/*
 * Holds a user session, a ServiceLocator7 handler and a thread key in public mutable fields, with
 * no behavior of its own.
 */
package com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.showpriorchat;

import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AIThreadShowPriorChat {
    public FbUserSession userSession;
    public ServiceLocator7 priorChatHandler;
    public ThreadKey threadKey;
}
