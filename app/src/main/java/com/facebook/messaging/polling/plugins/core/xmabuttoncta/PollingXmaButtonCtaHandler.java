/*
 * Plain holder with public session, context and lazy helper fields that callers assign; it has no
 * methods.
 */
package com.facebook.messaging.polling.plugins.core.xmabuttoncta;

import app.messaging.LazyProvider4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PollingXmaButtonCtaHandler {
    public FbUserSession userSession;
    public Context context;
    public LazyProvider4 tamHelper;
}
