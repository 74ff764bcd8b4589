/*
 * A final push data handler that keeps all work in BasePushDataHandler. The handle override and
 * the constructor only relay their arguments.
 */
package com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.multipayer;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.BasePushDataHandler;
import app.messaging.NotificationType2;
import app.messaging.NotifyResult;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.push.constants.PushProperty;

public final class MetaSubscriptionsMsgrMultipayerPushDataHandlerImpl extends BasePushDataHandler {
   @Override
   public NotifyResult handle(PushProperty property, JsonNode jsonNode) {
      return super.handle(property, jsonNode);
   }

   /**
    * Relays context, session, notification type and key unchanged to the base constructor, in the
    * same order.
    */
   public MetaSubscriptionsMsgrMultipayerPushDataHandlerImpl(final Context ctx, final FbUserSession userSession, final NotificationType2 notificationType, final String key) {
      super(ctx, userSession, notificationType, key);
   }
}
