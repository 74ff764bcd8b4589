/*
 * Keeps a Context and a service locator as public mutable fields; no methods are declared.
 */
package com.facebook.messaging.communitymessaging.plugins.notify.defaulthandler.handler;

import app.messaging.ServiceLocator7;

import android.content.Context;

public final class CommunityDefaultHandlerImplementation {
    public Context context;
    public ServiceLocator7 serviceLocator;
}
