/*
 * Bundles a user session and a jewel content resolver with two handles obtained lazily from the
 * session-scoped locator. The constructor rejects a null session or resolver by argument position
 * before storing them, then resolves both handles. It defines no methods, so callers read the
 * public final fields directly.
 */
package com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.resultstransformer;

import app.messaging.JewelContentResolver;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class ReadReplyReminderJewelResultsTransformer {
    public final FbUserSession userSession;
    public final ServiceLocator7 threadCache;
    public final ServiceLocator7 messageCache;
    public final JewelContentResolver contentResolver;

    public ReadReplyReminderJewelResultsTransformer(FbUserSession userSession, JewelContentResolver contentResolver) {
        Preconditions2.checkNotNullAt(userSession, 0);
        Preconditions2.checkNotNullAt(contentResolver, 1);
        this.userSession = userSession;
        this.contentResolver = contentResolver;
        this.threadCache = ServiceLocator4.getLazy(userSession, 82570);
        this.messageCache = ServiceLocator4.getLazy(userSession, 196752);
    }
}
