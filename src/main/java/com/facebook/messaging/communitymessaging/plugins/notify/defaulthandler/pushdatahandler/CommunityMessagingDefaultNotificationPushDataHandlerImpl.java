/*
 * Handles push data for default community notifications. It is built around a context and a user
 * session, and the constructor fetches three delegates from service lookups. getParser reads the
 * parser delegate through ServiceLocator7.get and casts the result to PushPayloadParser. The
 * handler provider and an on-demand lazy dispatch bound to this instance are stored but not read
 * in this class.
 */
package com.facebook.messaging.communitymessaging.plugins.notify.defaulthandler.pushdatahandler;

import X.LambdaDispatcher2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import X.PushPayloadParser;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityMessagingDefaultNotificationPushDataHandlerImpl {
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceLocator7 parserProvider$delegate;
    public final ServiceLocator7 handlerProvider$delegate;
    public final LazyValue4 lazyDispatch$delegate;

    public CommunityMessagingDefaultNotificationPushDataHandlerImpl(FbUserSession userSession, Context context) {
        super();
        Preconditions2.checkContext(context);
        Preconditions2.checkSession(userSession);
        this.context = context;
        this.userSession = userSession;
        // Both providers are fetched once here and kept in final fields, so every later lookup
        // goes through the same delegates.
        this.parserProvider$delegate = ServiceLocator8.getService(147538);
        this.handlerProvider$delegate = ProviderFactory2.getProvider(131270);
        // This is the last constructor step, so `this` is handed to the dispatcher only after
        // context, session and both providers are assigned.
        this.lazyDispatch$delegate = LambdaDispatcher2.wrapWithInteger(LazyMode.ON_DEMAND, this, 136);
    }

    /**
     * The method is static, so callers pass the instance explicitly. A ClassCastException is
     * thrown if the located service is not a PushPayloadParser.
     */
    public static final PushPayloadParser getParser(CommunityMessagingDefaultNotificationPushDataHandlerImpl instance) {
        return (PushPayloadParser) ServiceLocator7.get(instance.parserProvider$delegate);
    }
}
