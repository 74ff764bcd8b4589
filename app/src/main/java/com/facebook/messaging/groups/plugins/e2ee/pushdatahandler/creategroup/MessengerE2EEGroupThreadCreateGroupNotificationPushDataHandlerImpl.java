/*
 * Handles push payloads for create-group events in E2EE group threads. After Preconditions2 checks
 * the context and session, the constructor gives both to BasePushDataHandler along with the
 * CreateGroupNotificationKey singleton and stores them in final fields; handle forwards the push
 * property and JSON node to the base unchanged and returns its result.
 */
package com.facebook.messaging.groups.plugins.e2ee.pushdatahandler.creategroup;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.BasePushDataHandler;
import app.messaging.CreateGroupNotificationKey;
import app.messaging.Preconditions2;
import app.messaging.NotifyResult;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.push.constants.PushProperty;

public final class MessengerE2EEGroupThreadCreateGroupNotificationPushDataHandlerImpl extends BasePushDataHandler {
   public final Context context;
   public final FbUserSession userSession;
   
   @Override
   public NotifyResult handle(PushProperty pushProperty, JsonNode jsonNode) {
      return super.handle(pushProperty, jsonNode);
   }
   
   public MessengerE2EEGroupThreadCreateGroupNotificationPushDataHandlerImpl(FbUserSession userSession, Context context) {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNullValue(userSession);
      super(context, userSession, CreateGroupNotificationKey.INSTANCE);
      this.context = context;
      this.userSession = userSession;
   }
}
