/*
 * Turns a join-request push into a JoinRequestNotification and sends it. The payload must carry a
 * params object yielding a thread key; gtt selects CHAT or GROUP mode, a config flag can stop with
 * DISABLED, and message plus an o requester id are needed before sending; any other gap yields
 * INVALID_PAYLOAD.
 */
package com.facebook.messaging.groups.plugins.joinrequest.pushdatahandler;

import com.fasterxml.jackson.databind.JsonNode;

import app.messaging.AppHelpers;
import app.messaging.ThreadNotificationMode;
import app.messaging.Preconditions2;
import app.messaging.ViewerStore;
import app.messaging.PushValueReader;
import app.messaging.AppContextProvider;
import app.messaging.CoroutineUtils;
import app.messaging.CallNotificationSender;
import app.messaging.ColorSchemeProvider2;
import app.messaging.ServiceLocator5;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigProvider;
import app.messaging.AppLabelUtil;
import app.messaging.StringTable12;
import app.messaging.NotificationType2;
import app.messaging.ThreadViewHelper;
import app.messaging.AppointmentEventHelper;
import app.messaging.NotifyResult;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.JoinRequestNotification;
import com.facebook.push.constants.PushProperty;
import com.facebook.user.model.UserKey;

public final class JoinRequestPushDataHandlerImpl {
   /**
    * Created once per handler; each call takes the viewer store from it to parse the thread key.
    */
   public final ServiceLocator7 joinRequestStore = ThreadViewHelper.newServiceLocator();
   
   public final NotifyResult handleJoinRequestPush(Context context, FbUserSession userSession, PushProperty pushProperty, JsonNode jsonNode) {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNullValue(userSession);
      ViewerStore viewerStore = ThreadViewHelper.getViewerStore(joinRequestStore);
      JsonNode params = jsonNode.get("params");
      if (params != null) {
         ThreadKey contextParam = AppHelpers.parseThreadKey(userSession, viewerStore, params);
         if (contextParam != null) {
            // gtt is read only when present, so an absent field leaves null, which the choice
            // below turns into GROUP.
            String groupThreadType = params.has("gtt") ? AppointmentEventHelper.getText(params, "gtt", null) : null;
            ThreadNotificationMode joinRequestStatus;
            // CHAT needs gtt to differ from GROUP case-insensitively and match the StringTable12
            // entry; null, GROUP or any other value gives GROUP, so GROUP wins even if that entry
            // were also GROUP.
            if (!"GROUP".equalsIgnoreCase(groupThreadType) && StringTable12.get(355).equalsIgnoreCase(groupThreadType)) {
               joinRequestStatus = ThreadNotificationMode.CHAT;
            } else {
               joinRequestStatus = ThreadNotificationMode.GROUP;
            }
            ServiceLocator5.resolve(148561);
            ProviderFactory2.provide(114704);
            // The notifier is only fetched from this provider on the path that sends.
            ColorSchemeProvider2 lazyNotifier = new ColorSchemeProvider2(context, 131426);
            Application application = AppContextProvider.getApplication();
            // The flag is checked after thread-key parsing, so a payload without params still
            // returns INVALID_PAYLOAD even with the flag off.
            if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36312694357300949L)) {
               return NotifyResult.DISABLED;
            } else {
               if (jsonNode.has("message")) {
                  String requesterName = PushValueReader.readString(jsonNode.get("message"), null);
                  // Same params node as above; only the o key is new here.
                  JsonNode requesterParams = jsonNode.get("params");
                  if (requesterParams != null && requesterParams.has("o")) {
                     UserKey requesterKey = UserKey.fromId(AppointmentEventHelper.getText(requesterParams, "o", null));
                     CallNotificationSender notifier = (CallNotificationSender) lazyNotifier.get();
                     // The thread name is the application's label, not the group's, and is
                     // null-checked.
                     String threadName = AppLabelUtil.getLabel(application.getApplicationInfo());
                     Preconditions2.checkNotNullValue(threadName);
                     NotificationType2 typeEnum = NotificationType2.JOIN_REQUEST;
                     JoinRequestNotification notification = new JoinRequestNotification(typeEnum, pushProperty);
                     notification.threadName = threadName;
                     notification.requesterName = requesterName;
                     notification.threadKey = contextParam;
                     notification.requesterKey = requesterKey;
                     notification.joinRequestStatus = joinRequestStatus;
                     return AppHelpers.sendNotification(userSession, notifier, notification);
                  }
               }
               // Reached when message or the o requester id is missing.
               return NotifyResult.INVALID_PAYLOAD;
            }
         } else {
            return NotifyResult.INVALID_PAYLOAD;
         }
      } else {
         return NotifyResult.INVALID_PAYLOAD;
      }
   }
}
