/*
 * Holds one session's context, a service looked up from that session and the default coroutine
 * scope in final public fields, with null checks on session and context before any field is set.
 */
package com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.listener;

import X.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class GadgetPetThreadReadListener {
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final ServiceLocator7 petRepository;
    public final FbUserSession session;

    @NeverInline
    public GadgetPetThreadReadListener(FbUserSession session, Context context) {
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullParam(context);
        this.session = session;
        this.context = context;
        // The lookup runs once here; a listener built for one session never switches to another
        // session's service.
        this.petRepository = ServiceLocator4.getService(session, 164349);
        this.coroutineScope = CoroutineDispatchers.getDefaultScope();
    }
}
