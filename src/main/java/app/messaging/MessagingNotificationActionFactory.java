/*
 * Builds the like, manage-settings, direct-reply and mute actions attached to message
 * notifications. Each method gets the MessagingNotificationIntentFactory from its provider,
 * creates an Intent, wraps it in a PendingIntent and passes it with a title and icon resource to
 * NotificationActionBuilder. Thread intents come from that factory; the settings screen and mute
 * dialog are opened by component. Like and manage return no action at all when their config gates
 * say so. Other failures, such as a SecurityException while creating the PendingIntent, leave a
 * null intent inside a still-built action.
 */
package app.messaging;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.notify.MessengerCommunityChatNotification;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.threadmute.ThreadNotificationMuteDialogActivity;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.push.constants.PushProperty;

import java.util.HashSet;
import java.util.Random;

public final class MessagingNotificationActionFactory {
   public final LazyProvider4 intentFactoryProvider = ServiceLocator8.forId(148557);
   /**
    * Only createManageAction reads this, to check setting 8 for the session.
    */
   public final LazyProvider4 notificationPreferencesProvider = ProviderFactory2.forId(196674);

   public final NotificationAction createLikeAction(final Context context, final FbUserSession fbUserSession, final ThreadKey threadKey, final MessagingNotification messagingNotification) {
      // A set flag suppresses the like action entirely, so callers receive null and must skip it.
      if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72341813501043997L)) {
         return null;
      }
      MessagingNotificationIntentFactory intentFactory = (MessagingNotificationIntentFactory) this.intentFactoryProvider.supplier.get();
      // In reply dialog mode the button is kept but has no PendingIntent. Otherwise the action
      // string is used twice: as the Intent's action, and as the non-null marker that makes
      // createActivityPendingIntent use request code 0 instead of a random one.
      PendingIntent likePendingIntent = ((DirectReplySettings) intentFactory.directReplySettingsProvider.supplier.get()).showInDialogMode(fbUserSession, messagingNotification) ? null
         : intentFactory.createActivityPendingIntent(context,
            MessagingNotificationIntentFactory.createNotificationIntent(fbUserSession, threadKey, messagingNotification, intentFactory, "com.facebook.orca.notify.ACTION_LIKE"),
            "com.facebook.orca.notify.ACTION_LIKE");
      String title = context.getString(2132026877);
      return new NotificationActionBuilder(likePendingIntent, title, 2132607385).build();
   }

   /**
    * Returns null unless the session's notification preferences report setting 8 enabled and the
    * config flag is on. The intent names the preference activity by class name and carries the
    * caller tag and the notification type's string form.
    */
   public final NotificationAction createManageAction(final Context context, final FbUserSession fbUserSession, final NotificationType notificationType, final String callerTag) {
      boolean isSupportedPathway = ((NotificationPreferences) LazyProvider4.getInstance(this.notificationPreferencesProvider)).isEnabled(fbUserSession, 8);
      PendingIntent manageNotificationsPendingIntent = null;
      if (isSupportedPathway && MobileConfigHelper.isEnabled(MobileConfigProvider.get(), 72341813501175071L)) {
         MessagingNotificationIntentFactory intentFactory = (MessagingNotificationIntentFactory) LazyProvider4.getInstance(this.intentFactoryProvider);
         Intent manageNotificationsIntent = new Intent();
         manageNotificationsIntent.setComponent(new ComponentName(context, "com.facebook.messaging.messengerprefs.OrcaNotificationPreferenceActivity"));
         Intent intent = manageNotificationsIntent.putExtra(StringTable4.getString(519), "notification_manage_action").putExtra(StringTable4.getString(520), callerTag)
            .putExtra("notification_settings_notif_type", notificationType.toString());
         Preconditions.checkResultNotNull(intent);
         // When a launch intent exists, the settings screen is put on a task stack above the app's
         // launcher activity, so Back lands in the app instead of leaving it.
         Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
         if (launchIntent != null) {
            TaskStackBuilder builder = TaskStackBuilder.create(context);
            builder.addNextIntent(launchIntent);
            builder.addNextIntent(intent);
            // A random request code keeps this PendingIntent from matching an earlier one. The
            // flags are FLAG_IMMUTABLE combined with FLAG_UPDATE_CURRENT.
            manageNotificationsPendingIntent = builder.getPendingIntent(((Random) LazyProvider4.getInstance(intentFactory.randomProvider)).nextInt(), 201326592);
         } else {
            try {
               // With no launch intent the settings activity is started on its own. A
               // SecurityException is logged, and the action is still returned with a null
               // PendingIntent.
               manageNotificationsPendingIntent = AnimationUtils2.wrapIntent(context, intent).getActivity(context, ((Random) LazyProvider4.getInstance(intentFactory.randomProvider)).nextInt(), 201326592);
            } catch (SecurityException error) {
               Logger5.error("MessagingNotificationIntentFactory", error, "Failed to create pending intent for manage action");
            }
         }
         String title = context.getString(2132032971);
         return new NotificationActionBuilder(manageNotificationsPendingIntent, title, 2132541864).build();
      }
      return null;
   }

   /**
    * Builds the reply action with a free-text remote input, targeting a service rather than an
    * activity. It starts from createBaseIntent, so it lacks the clear-top flag and the
    * from-notification extras, and it has no action until ACTION_DIRECT_REPLY is assigned on the
    * builder. cancelAfterInput is copied onto the action builder unchanged.
    */
   public final NotificationAction createDirectReplyAction(final Context context, final FbUserSession fbUserSession, final ThreadKey threadKey, final MessagingNotification messagingNotification, final boolean cancelAfterInput) {
      PendingIntent directReplyPendingIntent;
      DirectReplyInput directReplyInput;
      MessagingNotificationIntentFactory intentFactory = (MessagingNotificationIntentFactory) this.intentFactoryProvider.supplier.get();
      boolean showDirectReplyInDialogMode = ((DirectReplySettings) intentFactory.directReplySettingsProvider.supplier.get()).showInDialogMode(fbUserSession, messagingNotification);
      // In dialog mode the action keeps its remote input but has no PendingIntent.
      if (showDirectReplyInDialogMode) {
         directReplyPendingIntent = null;
      } else {
         Intent directReplyIntent = MessagingNotificationIntentFactory.createBaseIntent(fbUserSession, threadKey, messagingNotification, intentFactory);
         PushProperty pushProperty = messagingNotification.pushProperty;
         directReplyPendingIntent = null;
         // The push source is recorded only when the notification carries push properties.
         if (pushProperty != null) {
            directReplyIntent.putExtra("notification_push_source", pushProperty.pushSource);
         }
         // Community chat notifications add their community, group and thread fields, the reply
         // title, subtitle, icon and message id, and both notification ids. The fallback sender
         // name comes from a string resource.
         if (messagingNotification instanceof MessengerCommunityChatNotification) {
            MessengerCommunityChatNotification communityNotification = (MessengerCommunityChatNotification) messagingNotification;
            directReplyIntent.putExtra("communityID", communityNotification.communityId);
            directReplyIntent.putExtra("groupID", communityNotification.groupId);
            directReplyIntent.putExtra(StringTable6.lookupString(1542), communityNotification.threadId);
            directReplyIntent.putExtra(StringTable6.lookupString(1707), communityNotification.threadName);
            directReplyIntent.putExtra(StringTable6.lookupString(203), communityNotification.threadType);
            directReplyIntent.putExtra("cc_notif_direct_reply_title", communityNotification.directReplyTitle);
            directReplyIntent.putExtra("cc_notif_direct_reply_subtitle", communityNotification.directReplySubtitle);
            directReplyIntent.putExtra("cc_notif_direct_reply_icon", communityNotification.directReplyIcon);
            directReplyIntent.putExtra("cc_notif_direct_reply_msg_id", communityNotification.directReplyMessageId);
            directReplyIntent.putExtra("cc_notif_direct_reply_community_notif_id", communityNotification.communityNotificationId);
            directReplyIntent.putExtra("cc_notif_direct_reply_push_notif_id", messagingNotification.getPushNotificationId());
            directReplyIntent.putExtra("cc_notif_direct_reply_fallback_sender_name", context.getString(2132021119));
         }
         try {
            NotificationBuilder builder = new NotificationBuilder();
            // The builder is limited to this app and an explicit target before the intent is set.
            // getService uses the fixed request code 0, and a SecurityException leaves the
            // PendingIntent null.
            builder.restrictToApp();
            builder.requireExplicitTarget();
            builder.setIntent(directReplyIntent, context.getClassLoader());
            builder.action = "com.facebook.orca.notify.ACTION_DIRECT_REPLY";
            directReplyPendingIntent = builder.getService(context, 0, 1207959552);
         } catch (SecurityException error) {
            Logger5.error("MessagingNotificationIntentFactory", error, "Failed to create pending intent for direct reply and like service");
         }
      }
      String title = context.getResources().getString(2132032972);
      NotificationActionBuilder actionBuilder = new NotificationActionBuilder(directReplyPendingIntent, title, 2132607387);
      HashSet choices = new HashSet<>();
      Bundle extras = new Bundle();
      // The remote input's result key reuses the same string resource as the button title.
      String resultKey = context.getResources().getString(2132032972);
      String inputLabel = "direct_reply";
      directReplyInput = new DirectReplyInput(extras, resultKey, inputLabel, choices, null, 0, true);
      actionBuilder.semanticAction = 1;
      // Marked as not showing a UI, which matches the service PendingIntent built above.
      actionBuilder.showsUserInterface = false;
      actionBuilder.addRemoteInput(directReplyInput);
      actionBuilder.cancelAfterInput = cancelAfterInput;
      return actionBuilder.build();
   }

   /**
    * Builds the mute action, which opens the thread mute dialog with the thread key and
    * notification type. When the config flag selects the in-app alias and a launch intent exists,
    * the dialog is stacked above the launcher activity and uses the thread key's hash as its
    * request code. Repeated mute actions for one thread therefore share a PendingIntent, while
    * threads with different hashes get their own. Every other path starts the dialog activity
    * class directly with a random request code.
    */
   public final NotificationAction createMuteAction(final Context context, final ThreadKey threadKey, final MessagingNotification messagingNotification) {
      MessagingNotificationIntentFactory intentFactory = (MessagingNotificationIntentFactory) LazyProvider4.getInstance(this.intentFactoryProvider);

      boolean shouldUseInAppMuteDialog = CollectionFactory.toBoolean(
         MobileConfigHelper.isEnabled(LazyProvider4.getConfig(intentFactory.mobileConfigProvider), 72341813500126486L) ? 1 : 0);

      Intent muteDialogIntent;
      if (shouldUseInAppMuteDialog) {
         muteDialogIntent = new Intent();
         ComponentName component = new ComponentName(context, "com.facebook.messaging.threadmute.ThreadNotificationMuteDialogInAppAlias");
         muteDialogIntent.setComponent(component);
      } else {
         muteDialogIntent = new Intent(context, ThreadNotificationMuteDialogActivity.class);
      }

      muteDialogIntent.putExtra("thread_key", threadKey);
      muteDialogIntent.putExtra("notification_type", messagingNotification.notificationType);

      PendingIntent pendingIntent;
      // The labeled block lets the task-stack branch skip the direct-activity fallback below.
      createIntent: {
         if (shouldUseInAppMuteDialog) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null) {
               int requestCode = threadKey.hashCode();
               TaskStackBuilder builder = TaskStackBuilder.create(context);
               builder.addNextIntent(launchIntent).addNextIntent(muteDialogIntent);
               pendingIntent = builder.getPendingIntent(requestCode, 201326592);
               break createIntent;
            }
            // With no launch intent, setClass replaces the alias component with the concrete
            // dialog class, and the direct path below is used.
            muteDialogIntent.setClass(context, ThreadNotificationMuteDialogActivity.class);
         }

         try {
            // A SecurityException is logged and yields a null PendingIntent inside a still-built
            // action.
            pendingIntent = AnimationUtils2.wrapIntent(context, muteDialogIntent).getActivity(context, ((Random) LazyProvider4.getInstance(intentFactory.randomProvider)).nextInt(), 134217728);
         } catch (SecurityException error) {
            Logger5.error("MessagingNotificationIntentFactory", error, "Failed to create pending intent for mute action");
            pendingIntent = null;
         }
      }

      String title = context.getString(2132032233);
      return new NotificationActionBuilder(pendingIntent, title, 2132607386).build();
   }
}
