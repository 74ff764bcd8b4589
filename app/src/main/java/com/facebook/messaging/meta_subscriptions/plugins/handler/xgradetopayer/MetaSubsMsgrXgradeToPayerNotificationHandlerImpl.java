/*
 * A final notification handler whose priority override and constructor both just forward to
 * NotificationHandlerBase.
 */
package com.facebook.messaging.meta_subscriptions.plugins.handler.xgradetopayer;

import app.messaging.NotificationHandlerBase;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public final class MetaSubsMsgrXgradeToPayerNotificationHandlerImpl extends NotificationHandlerBase {
   /**
    * Returns the base priority for the same notification and input priority, unchanged.
    */
   @Override
   public Integer getPriority(MessagingNotification notification, int priority) {
      return super.getPriority(notification, priority);
   }

   public MetaSubsMsgrXgradeToPayerNotificationHandlerImpl(final FbUserSession session, final Context ctx) {
      super(session, ctx);
   }
}
