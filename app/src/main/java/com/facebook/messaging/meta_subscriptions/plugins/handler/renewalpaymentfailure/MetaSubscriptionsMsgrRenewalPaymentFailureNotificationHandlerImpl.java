/*
 * A final notification handler with no logic of its own: priority lookup and construction both
 * hand their arguments unchanged to NotificationHandlerBase.
 */
package com.facebook.messaging.meta_subscriptions.plugins.handler.renewalpaymentfailure;

import app.messaging.NotificationHandlerBase;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public final class MetaSubscriptionsMsgrRenewalPaymentFailureNotificationHandlerImpl extends NotificationHandlerBase {
   /**
    * Returns exactly what the base computes for the same notification and priority.
    */
   @Override
   public Integer getPriority(MessagingNotification notification, int priority) {
      return super.getPriority(notification, priority);
   }

   public MetaSubscriptionsMsgrRenewalPaymentFailureNotificationHandlerImpl(final FbUserSession session, final Context ctx) {
      super(session, ctx);
   }
}
