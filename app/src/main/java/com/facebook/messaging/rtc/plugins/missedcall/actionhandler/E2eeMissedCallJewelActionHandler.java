/*
 * Holds a context, a user session, a ThreadViewController2 and two ServiceLocator7 providers in
 * public mutable fields; with no constructor or methods, whoever uses it must assign each field.
 */
package com.facebook.messaging.rtc.plugins.missedcall.actionhandler;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class E2eeMissedCallJewelActionHandler {
    public ServiceLocator7 callStateProvider;
    public Context context;
    public ThreadViewController2 jewelHelper;
    public ServiceLocator7 jewelProvider;
    public FbUserSession userSession;
}
