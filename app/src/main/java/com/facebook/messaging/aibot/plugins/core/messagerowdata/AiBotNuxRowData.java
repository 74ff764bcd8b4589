/*
 * Carries the context, message, a DecorationRowDataSource binder, DecorationRowCallbacks actions
 * and the user session as final fields. The constructor passes each to
 * Preconditions2.checkNotNullParam with indexes 0 to 4 in field order (context, message, binder,
 * actions, session), while the parameters put the session second.
 */
package com.facebook.messaging.aibot.plugins.core.messagerowdata;

import app.messaging.DecorationRowCallbacks;
import app.messaging.DecorationRowDataSource;
import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class AiBotNuxRowData {
    public final Context context;
    public final DecorationRowCallbacks nuxActions;
    public final DecorationRowDataSource nuxBinder;
    public final Message message;
    public final FbUserSession userSession;

    public AiBotNuxRowData(Context context, FbUserSession fbUserSession, Message message, DecorationRowDataSource nuxBinder, DecorationRowCallbacks nuxActions) {
        Preconditions2.checkNotNullParam(context, 0);
        Preconditions2.checkNotNullParam(message, 1);
        Preconditions2.checkNotNullParam(nuxBinder, 2);
        Preconditions2.checkNotNullParam(nuxActions, 3);
        Preconditions2.checkNotNullParam(fbUserSession, 4);
        this.context = context;
        this.message = message;
        this.nuxBinder = nuxBinder;
        this.nuxActions = nuxActions;
        this.userSession = fbUserSession;
    }
}
