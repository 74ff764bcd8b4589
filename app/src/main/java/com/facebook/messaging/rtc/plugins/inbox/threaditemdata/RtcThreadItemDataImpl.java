/*
 * Bundles a context, thread row parameters and user session, each checked for null, with one
 * provider resolved from ServiceLocator8 when the object is built. It has no methods, so callers
 * read the public final fields directly, and all four fields are fixed for the object's life.
 */
package com.facebook.messaging.rtc.plugins.inbox.threaditemdata;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadRowContext;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class RtcThreadItemDataImpl {
    public final Context context;
    public final ThreadRowContext threadItemParams;
    public final FbUserSession userSession;
    public final ServiceLocator7 dataProvider;

    public RtcThreadItemDataImpl(
            Context context, FbUserSession userSession, ThreadRowContext threadItemParams) {
        Preconditions2.checkArgNotNull(context, 0);
        Preconditions2.checkArgNotNull(threadItemParams, 1);
        Preconditions2.checkArgNotNull(userSession, 2);
        this.context = context;
        this.threadItemParams = threadItemParams;
        this.userSession = userSession;
        this.dataProvider = ServiceLocator8.getProvider(229766);
    }
}
