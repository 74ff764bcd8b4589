/*
 * A final notification handler adding nothing to NotificationHandlerBase: priority lookup and
 * construction forward their arguments as received.
 */
package com.facebook.messaging.meta_subscriptions.plugins.handler.subscriptionrevocation;

import app.messaging.NotificationHandlerBase;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public final class MetaSubscriptionsMsgrSubscriptionRevocationNotificationHandlerImpl extends NotificationHandlerBase {
   /**
    * Delegates straight to the base and returns its value for the same notification and priority.
    */
   @Override
   public Integer getPriority(MessagingNotification notification, int priority) {
      return super.getPriority(notification, priority);
   }

   public MetaSubscriptionsMsgrSubscriptionRevocationNotificationHandlerImpl(final FbUserSession session, final Context ctx) {
      super(session, ctx);
   }
}
