/*
 * Sets up the parts of a periodic CMCD data update: the constructor checks its arguments, resolves
 * a data source by id and a session-scoped lazy loader, creates a Handler, and wraps itself in a
 * PeriodicDataUpdateRunnable. The runnable keeps a reference to this object, so it can reach the
 * handler, loader and data source through the final fields.
 */
package com.facebook.messaging.privacyframework.cmcd.messenger.plugins.cmcddbsource.cmcdperiodicdataloading;

import app.messaging.CollectionFactory;
import app.PeriodicDataUpdateRunnable;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;

import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

public final class CMCDPeriodicDataUpdateImplementation {
    public final Context context;
    public final ServiceLocator7 cmcdDataSource;
    public final Handler handler;
    public final ServiceLocator7 periodicLoader;
    public final Runnable updateRunnable;

    public CMCDPeriodicDataUpdateImplementation(FbUserSession userSession, Context context) {
        // Both arguments are checked before any field is assigned or any lookup is made.
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.checkNotNull(userSession);
        this.context = context;
        this.cmcdDataSource = ProviderFactory2.get(131457);
        this.handler = CollectionFactory.createHandler();
        this.periodicLoader = ServiceLocator4.getLazy(userSession, 114832);
        // Built last, after every other final field is set, because the runnable is handed this
        // object.
        this.updateRunnable = new PeriodicDataUpdateRunnable(this);
    }
}
