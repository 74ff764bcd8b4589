/*
 * Plain holder for a user session, a thread history handler and a thread key; it has no logic, so
 * callers set and read the fields directly.
 */
package com.facebook.messaging.aibot.plugins.core.actionshandler.onbuttonclick.history;

import app.messaging.ThreadHistoryHandler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AIThreadHistory {
    public FbUserSession userSession;
    public ThreadHistoryHandler handler;
    public ThreadKey threadKey;
}
