/*
 * A final notification handler that adds no logic of its own: its priority lookup and its
 * constructor pass their arguments straight to NotificationHandlerBase.
 */
package com.facebook.messaging.meta_subscriptions.plugins.handler.reactivationverification;

import app.messaging.NotificationHandlerBase;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public final class MetaSubscriptionsMsgrReactivationVerificationNotificationHandlerImpl extends NotificationHandlerBase {
   /**
    * Forwards both arguments to the base unchanged and returns its Integer as is.
    */
   @Override
   public Integer getPriority(MessagingNotification notification, int priority) {
      return super.getPriority(notification, priority);
   }

   public MetaSubscriptionsMsgrReactivationVerificationNotificationHandlerImpl(final FbUserSession session, final Context ctx) {
      super(session, ctx);
   }
}
