/*
 * Holds the message, thread view context and user session that a translation plugin needs for one
 * message row, and rejects a null value for any of the three.
 */
package com.facebook.messaging.translation.plugins.messagerowdata;

import app.messaging.Preconditions2;
import app.messaging.ThreadViewContext;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class TranslationMessageRowData {
    public final Message message;
    public final ThreadViewContext threadViewContext;
    public final FbUserSession userSession;

    public TranslationMessageRowData(FbUserSession userSession, Message message, ThreadViewContext translationInfo) {
        // All three null checks run before any field is assigned, so a rejected argument never
        // leaves a half-filled instance.
        Preconditions2.checkParameterNotNull(message, 0);
        Preconditions2.checkParameterNotNull(translationInfo, 1);
        Preconditions2.checkParameterNotNull(userSession, 2);
        this.message = message;
        this.threadViewContext = translationInfo;
        this.userSession = userSession;
    }
}
