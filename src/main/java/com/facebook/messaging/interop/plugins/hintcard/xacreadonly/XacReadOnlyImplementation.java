/*
 * Bundles a context and a user session with a service found by a numeric id and two values wrapped
 * by LazyFactory2.lazy, each around a TaskFactory given this instance.
 */
package com.facebook.messaging.interop.plugins.hintcard.xacreadonly;

import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.TaskFactory;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class XacReadOnlyImplementation {
    public final LazyValue4 firstLazy;
    public final LazyValue4 secondLazy;
    public final ServiceLocator7 readOnlyService;
    public final FbUserSession userSession;
    public final Context context;

    public XacReadOnlyImplementation(FbUserSession userSession, Context context) {
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullAt(userSession, 1);
        this.context = context;
        this.userSession = userSession;
        this.readOnlyService = ServiceLocator8.forId(83052);
        // this escapes the constructor here; every field apart from the two wrappers is already
        // assigned above, so the factories see those fields set.
        this.firstLazy = LazyFactory2.lazy(new TaskFactory(this, 52));
        this.secondLazy = LazyFactory2.lazy(new TaskFactory(this, 53));
    }
}
