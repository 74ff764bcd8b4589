/*
 * Creates the Intents and PendingIntents that open or act on a thread from a message notification.
 * createBaseIntent builds the thread intent and adds the sender, receiver, notification type and
 * thread id. createNotificationIntent then adds the clear-top flag, the from-notification markers
 * and an optional action. The PendingIntent methods wrap those intents, either directly through
 * NotificationBuilder or by passing them to BindingModel, and survey buttons get their own
 * broadcast intents.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.survey.model.MessagingNotificationSurveyData;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.notify.util.intent.MessengerNotificationAndroidSurveyReceiver;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.push.constants.PushProperty;

import java.util.HashMap;
import java.util.Random;

public final class MessagingNotificationIntentFactory {
   public final LazyProvider4 bindingModelProvider;
   public final LazyProvider4 threadSettingsIntentFactoryProvider;
   /**
    * Source of random request codes, used wherever each new PendingIntent should stay separate
    * from earlier ones.
    */
   public final LazyProvider4 randomProvider;
   public final LazyProvider4 directReplySettingsProvider;
   public final LazyProvider4 mobileConfigProvider;

   /**
    * Starts from the thread-settings factory's intent in NOTIFICATION mode. The session must be an
    * FbUserSessionImpl, or the cast throws ClassCastException. The consistent thread id is added
    * only when present and positive. For example, threadId 0 adds nothing, while 42 adds 42 as a
    * long.
    */
   public static final Intent createBaseIntent(final FbUserSession fbUserSession, final ThreadKey threadKey, final MessagingNotification notification, final MessagingNotificationIntentFactory messagingNotificationIntentFactory) {
      Intent generalThreadSettingsIntent = ((ThreadSettingsIntentFactory) messagingNotificationIntentFactory.threadSettingsIntentFactoryProvider.supplier.get())
         .createThreadIntent(threadKey, ThreadViewMode.NOTIFICATION);
      PushProperty pushProperty = notification.pushProperty;
      if (pushProperty != null) {
         String senderId = pushProperty.senderId;
         if (senderId != null) {
            generalThreadSettingsIntent.putExtra("sender_id", senderId);
         }
      }

      generalThreadSettingsIntent.putExtra("notification_receiver_id", ((FbUserSessionImpl) fbUserSession).userId);
      generalThreadSettingsIntent.putExtra("notification_type", notification.notificationType);
      if (pushProperty != null) {
         Number consistentThreadFbid = pushProperty.threadId;
         if (consistentThreadFbid != null) {
            long consistentThreadFbidValue = consistentThreadFbid.longValue();
            if (consistentThreadFbidValue > 0L) {
               generalThreadSettingsIntent.putExtra("notification_consistent_thread_fbid", consistentThreadFbidValue);
            }
         }
      }
      return generalThreadSettingsIntent;
   }

   public static final Intent createNotificationIntent(final FbUserSession fbUserSession, final ThreadKey threadKey, final MessagingNotification notification,
                                  final MessagingNotificationIntentFactory messagingNotificationIntentFactory, final String action) {
      Intent generalThreadSettingsIntent = createBaseIntent(fbUserSession, threadKey, notification, messagingNotificationIntentFactory);
      // setFlags replaces any flags the thread intent already had with FLAG_ACTIVITY_CLEAR_TOP
      // alone, so an existing thread screen in the task is reused instead of another being stacked
      // above it.
      generalThreadSettingsIntent.setFlags(0x4000000);
      generalThreadSettingsIntent.putExtra("from_notification", true);
      generalThreadSettingsIntent.putExtra("trigger", "notification");
      PushProperty pushProperty = notification.pushProperty;
      if (pushProperty != null) {
         String senderId = pushProperty.senderId;
         if (senderId != null) {
            generalThreadSettingsIntent.putExtra("sender_id", senderId);
         }
      }
      // A null action leaves whatever action the thread intent factory set.
      if (action != null) {
         generalThreadSettingsIntent.setAction(action);
      }
      return generalThreadSettingsIntent;
   }

   /**
    * The last parameter is only checked for null. When it is non-null, the fixed request code 0
    * means calls whose intents compare equal share one PendingIntent. When it is null, a random
    * request code gives a separate PendingIntent each time. In either case a SecurityException is
    * logged and null is returned.
    */
   public final PendingIntent createActivityPendingIntent(final Context context, final Intent intent, final String s) {
      NotificationBuilder builder = new NotificationBuilder();
      builder.restrictToApp();
      builder.requireExplicitTarget();
      builder.setIntent(intent, context.getClassLoader());

      PendingIntent pendingIntent = null;

      if (s != null) {
         try {
            pendingIntent = builder.getActivity(context, 0, 1207959552);
         } catch (SecurityException error) {
            Logger5.error("MessagingNotificationIntentFactory", error, "Failed to create pending intent for message notification with action");
         }
      } else {
         try {
            pendingIntent = builder.getActivity(context, ((Random) LazyProvider4.getInstance(this.randomProvider)).nextInt(), 268435456);
         } catch (SecurityException error) {
            Logger5.error("MessagingNotificationIntentFactory", error, "Failed to create pending intent for message notification");
         }
      }

      return pendingIntent;
   }

   /**
    * Each survey answer has its own action string, so the useful and not-useful buttons never
    * resolve to the same PendingIntent. A random request code also separates successive
    * notifications. If creation fails, the error is logged and null is returned.
    */
   public final PendingIntent createSurveyPendingIntent(final Context context, final MessagingNotificationSurveyData surveyData, final String noSurveyNotifId,
                                  final String surveyNotifID, final String notifTag, final HashMap notifData, final boolean useful) {
      Intent surveyIntent = new Intent(context, MessengerNotificationAndroidSurveyReceiver.class);
      surveyIntent.setAction(useful
                             ? "com.facebook.messaging.notify.util.intent.MESSENGER_NOTIFICATION_ANDROID_SURVEY_USEFUL_ACTION"
                             : "com.facebook.messaging.notify.util.intent.MESSENGER_NOTIFICATION_ANDROID_SURVEY_NOT_USEFUL_ACTION");

      surveyIntent
         .putExtra("com.facebook.messaging.notify.util.intent.SURVE_DATA", surveyData)
         .putExtra("com.facebook.messaging.notify.util.intent.SURVEY_NOTIF_ID", surveyNotifID)
         .putExtra("com.facebook.messaging.notify.util.intent.NOSURVEY_NOTIF_ID", noSurveyNotifId)
         .putExtra("com.facebook.messaging.notify.util.intent.NOTIF_TAG", notifTag)
         .putExtra("com.facebook.messaging.notify.util.intent.NOTIF_DATA", notifData);
      try {
         return AnimationUtils2.wrapIntent(context, surveyIntent)
            .getBroadcast(context, ((Random) LazyProvider4.getInstance(this.randomProvider)).nextInt(), 268435456);
      } catch (SecurityException error) {
         Logger4.logError("MessagingNotificationIntentFactory", error, "buildPendingIntentForSurvey fail");
         return null;
      }
   }

   /**
    * The bundle is merged after the standard extras, so any key it shares with them overrides the
    * standard value; a null bundle adds nothing. No action is set on the intent, and s is passed
    * to BindingModel instead.
    */
   public final PendingIntent createPendingIntentWithExtras(final Bundle bundle, final FbUserSession fbUserSession,
                                                            final ThreadKey threadKey, final MessagingNotification messagingNotification,
                                                            final String s, final int affinity) {
      Intent messageNotificationIntent = createNotificationIntent(fbUserSession, threadKey, messagingNotification, this, null);

      if (bundle != null) {
         messageNotificationIntent.putExtras(bundle);
      }

      return ((BindingModel) LazyProvider4.getInstance(this.bindingModelProvider)).createPendingIntent(messageNotificationIntent, fbUserSession, messagingNotification, s, affinity);
   }

   public final PendingIntent createDeepLinkPendingIntent(final FbUserSession fbUserSession, final ThreadKey threadKey, final MessagingNotification messagingNotification,
                                  final String action, final String url, final int affinity, final long consistentThreadFbid) {
      // A null thread key or url fails these checks before any intent is built.
      Preconditions.checkParameterNotNull(threadKey, 0);
      Preconditions.checkArgumentNotNull(url);
      Intent messageNotificationIntent = createNotificationIntent(fbUserSession, threadKey, messagingNotification, this, null);
      DeepLinkBuilder deepLinkInfoBuilder = new DeepLinkBuilder();
      deepLinkInfoBuilder.url = url;
      MessageDeepLinkInfo deepLinkInfo = new MessageDeepLinkInfo(deepLinkInfoBuilder);
      messageNotificationIntent.putExtra(StringTable12.lookupString(18), false);
      messageNotificationIntent.putExtra(StringTable10.lookupString(44), deepLinkInfo);
      // Unlike in createBaseIntent, this thread id is stored unconditionally, even when it is 0 or
      // negative.
      messageNotificationIntent.putExtra(StringTable12.lookupString(675), consistentThreadFbid);
      return ((BindingModel) LazyProvider4.getInstance(this.bindingModelProvider)).createPendingIntent(messageNotificationIntent, fbUserSession, messagingNotification, action, affinity);
   }

   /**
    * Takes provider handles by numeric id; the methods fetch the collaborators from them when they
    * run.
    */
   public MessagingNotificationIntentFactory() {
      this.bindingModelProvider = ServiceLocator8.forId(115816);
      this.threadSettingsIntentFactoryProvider = ProviderFactory2.forId(131656);
      this.randomProvider = ServiceLocator8.forId(131397);
      this.directReplySettingsProvider = ServiceLocator8.forId(147713);
      this.mobileConfigProvider = ProviderFactory2.forId(82287);
   }
}
