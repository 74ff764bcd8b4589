/*
 * Plain holder of a context, a located dependency, a thread-view controller and a user session,
 * all public and assignable, with no methods.
 */
package com.facebook.messaging.inbox.jewel.plugins.ile.actionhandler;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InferredLifeEventJewelActionHandler {

    public Context context;

    public ServiceLocator7 dependency;

    public ThreadViewController2 actionDelegate;

    public FbUserSession userSession;
}
