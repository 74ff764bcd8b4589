/*
 * Holds a thread-view controller, context and user session plus two separately stored located
 * dependencies, primary and secondary; everything is public and nothing runs here.
 */
package com.facebook.messaging.inbox.jewel.plugins.message.inlineextension;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class JewelMessageInlineExtensionImpl {

    public ThreadViewController2 actionDelegate;

    public Context context;

    public FbUserSession userSession;

    public ServiceLocator7 primaryDependency;

    public ServiceLocator7 secondaryDependency;
}
