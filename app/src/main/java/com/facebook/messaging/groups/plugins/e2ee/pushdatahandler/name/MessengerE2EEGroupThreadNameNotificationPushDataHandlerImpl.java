/*
 * Handles push payloads for name changes in E2EE group threads. The constructor checks context and
 * session, then passes them and the NameNotificationKey singleton to BasePushDataHandler and keeps
 * both in final fields; handle returns whatever NotifyResult the base produces for the same push
 * property and JSON payload.
 */
package com.facebook.messaging.groups.plugins.e2ee.pushdatahandler.name;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.BasePushDataHandler;
import app.messaging.NameNotificationKey;
import app.messaging.Preconditions2;
import app.messaging.NotifyResult;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.push.constants.PushProperty;

public final class MessengerE2EEGroupThreadNameNotificationPushDataHandlerImpl extends BasePushDataHandler {
   public final Context context;
   public final FbUserSession userSession;
   
   @Override
   public NotifyResult handle(PushProperty pushProperty, JsonNode jsonNode) {
      return super.handle(pushProperty, jsonNode);
   }
   
   public MessengerE2EEGroupThreadNameNotificationPushDataHandlerImpl(FbUserSession userSession, Context context) {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNullValue(userSession);
      super(context, userSession, NameNotificationKey.INSTANCE);
      this.context = context;
      this.userSession = userSession;
   }
}
