/*
 * Holds two lazy locators from ThreadViewHelper and the current user session, all resolved in
 * field initializers when an instance is created. The located component is cast to
 * UserSessionProvider2, so a component of another type makes construction throw.
 */
package com.facebook.messaging.encryptedbackups.networkverification.notification.plugins.processor;

import app.messaging.ComponentLocator;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;
import app.messaging.UserSessionProvider2;

import com.facebook.auth.usersession.FbUserSession;

public final class EbNetworkVerificationRestoreNotificationProcessor {
    public final ServiceLocator7 lazyPrimary = ThreadViewHelper.getCacheProvider();
    public final ServiceLocator7 lazySecondary = ThreadViewHelper.getCallProvider();
    public final FbUserSession userSession = ((UserSessionProvider2) ComponentLocator.getById(82373)).getUserSession();
}
