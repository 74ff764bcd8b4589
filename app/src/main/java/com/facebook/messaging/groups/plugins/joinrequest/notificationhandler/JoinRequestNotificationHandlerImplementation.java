/*
 * Bare holder of a user session and a ServiceLocator7 store with no behaviour; callers set both
 * public fields.
 */
package com.facebook.messaging.groups.plugins.joinrequest.notificationhandler;

import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class JoinRequestNotificationHandlerImplementation {
   public FbUserSession userSession;
   public ServiceLocator7 joinRequestStore;
}
