/*
 * Pairs a user session and a jewel content resolver with one handle obtained lazily for
 * reply-reminder digest results. The constructor null-checks both arguments by position before
 * storing them and resolving the handle through the session-scoped locator. It has no methods of
 * its own.
 */
package com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.resultstransformer;

import app.messaging.JewelContentResolver;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class ReplyReminderDigestJewelResultsTransformer {
    public final ServiceLocator7 threadCache;
    public final FbUserSession userSession;
    public final JewelContentResolver contentResolver;

    public ReplyReminderDigestJewelResultsTransformer(FbUserSession userSession, JewelContentResolver contentResolver) {
        Preconditions2.checkNotNullAt(userSession, 0);
        Preconditions2.checkNotNullAt(contentResolver, 1);
        this.userSession = userSession;
        this.contentResolver = contentResolver;
        this.threadCache = ServiceLocator4.getLazy(userSession, 82569);
    }
}
