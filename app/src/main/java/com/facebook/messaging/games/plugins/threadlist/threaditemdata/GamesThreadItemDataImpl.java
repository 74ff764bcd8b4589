/*
 * Takes a context and user session at construction and stores them with a ServiceLocator7 handle
 * obtained from ServiceLocator8.lazy with a fixed key; all three fields are final and public, and
 * there are no methods.
 */
package com.facebook.messaging.games.plugins.threadlist.threaditemdata;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class GamesThreadItemDataImpl {
    public final Context context;
    public final FbUserSession session;
    public final ServiceLocator7 threadItemProvider;

    /**
     * Both arguments are checked before any field is assigned, so a rejected argument leaves no
     * partly built instance.
     */
    public GamesThreadItemDataImpl(FbUserSession session, Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(session, 1);
        this.context = context;
        this.session = session;
        this.threadItemProvider = ServiceLocator8.lazy(114738);
    }
}
