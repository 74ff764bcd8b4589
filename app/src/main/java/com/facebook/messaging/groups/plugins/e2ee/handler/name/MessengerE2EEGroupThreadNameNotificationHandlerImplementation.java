/*
 * Handles name-change notifications for E2EE group threads, all delegated to
 * NotificationHandlerBase; the constructor forwards session then context, and the getPriority
 * override returns the base result for the same notification and priority.
 */
package com.facebook.messaging.groups.plugins.e2ee.handler.name;

import app.messaging.NotificationHandlerBase;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

/**
 * Handler for name notifications in E2EE group threads. All behaviour comes from
 * NotificationHandlerBase.
 */
public final class MessengerE2EEGroupThreadNameNotificationHandlerImplementation extends NotificationHandlerBase {
   public Context context;
   public FbUserSession userSession;
   
   @Override
   public Integer getPriority(MessagingNotification notification, int priority) {
      return super.getPriority(notification, priority);
   }
   
   public MessengerE2EEGroupThreadNameNotificationHandlerImplementation(FbUserSession userSession, Context context) {
      super(userSession, context);
   }
}
