/*
 * Wraps a notification's content PendingIntent in one that opens an account-switch screen when the
 * notification names a specific account. buildIntent picks the account id and type according to
 * the notification's class, and config flags gate some of those classes. It returns the given
 * intent unchanged when no usable id is found. Otherwise it builds a view Intent carrying the
 * original PendingIntent, the account id and a MessengerAccountSwitchUiInfo. It then turns that
 * Intent into an activity PendingIntent with a random request code.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;
import com.facebook.messaging.aibot.notify.MessengerRichResponseNotification;
import com.facebook.messaging.aibot.notify.MuseChatPush;
import com.facebook.messaging.communitymessaging.notify.MessengerCommunityChatNotification;
import com.facebook.messaging.groups.adminnotification.E2EEGroupThreadMutationNotification;
import com.facebook.messaging.nativepagereply.accountswitch.model.MessengerAccountSwitchUiInfo;
import com.facebook.messaging.notify.type.MessageReactionNotification;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.notify.type.NewMessageNotification;
import com.facebook.messaging.rtc.callstatus.notification.CallbackReminderNotification;
import com.facebook.messaging.rtc.callstatus.notification.MissedCallNotification;
import com.facebook.messaging.tincan.tincanoverwamsys.backgroundsync.generic.notify.MessengerGenericTincanMessage;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Random;

public final class AccountSwitchIntentFactory implements NotificationIntentFactory {
    /**
     * Supplies the mobile config that is checked before reaction and community chat notifications
     * are wrapped.
     */
    public final ServiceLocator7 configProvider;
    /**
     * Draws the request code for every PendingIntent built here.
     */
    public final Random random;

    @Override
    public PendingIntent buildIntent(
            PendingIntent intent, Context context, FbUserSession userSession,
            MessagingNotification messagingNotification, int i) {

        PendingIntent intent2 = intent;

        // Without a notification there is no account to switch to, so the caller's intent is
        // returned as is.
        if (messagingNotification == null) {
            return intent;
        }

        MessengerAccountType accountType = null;
        String senderId = null;

        if (messagingNotification instanceof NewMessageNotification) {
            NewMessageNotification newMsgNotification = (NewMessageNotification) messagingNotification;
            senderId = newMsgNotification.accountId;
            accountType = newMsgNotification.accountType;
        } else if (messagingNotification instanceof MessageReactionNotification) {
            ServiceLocator7 serviceLocator7 = this.configProvider;
            // Reaction notifications give an account only while this flag is on. Otherwise
            // senderId stays null and the blank check below returns the original intent.
            if (CoroutineUtils.isEnabled(ServiceLocator7.mobileConfigOf(serviceLocator7), 36314386574614481L)) {
                MessageReactionNotification messageReactionNotification = (MessageReactionNotification) messagingNotification;
                senderId = messageReactionNotification.accountId;
                accountType = messageReactionNotification.accountType;
            }
        } else if (messagingNotification instanceof MissedCallNotification) {
            MissedCallNotification missedCallNotification = (MissedCallNotification) messagingNotification;
            senderId = missedCallNotification.accountId;
            accountType = missedCallNotification.accountType;
        } else if (messagingNotification instanceof CallbackReminderNotification) {
            // Switching must be enabled on the reminder. When skipCurrentAccount is off, the id is
            // taken even if it is null, and the blank check below then rejects it.
            CallbackReminderNotification callbackReminderNotification = (CallbackReminderNotification) messagingNotification;
            // Reminders for a missing or the current account need no account switch.
            if (callbackReminderNotification.accountSwitchEnabled
                    && (!callbackReminderNotification.skipCurrentAccount
                    || (callbackReminderNotification.accountId != null
                    && !ViewHelpers3.isCurrentAccount(userSession, callbackReminderNotification.accountId)))) {
                senderId = callbackReminderNotification.accountId;
                accountType = callbackReminderNotification.accountType;
            }
        } else if (messagingNotification instanceof MessengerCommunityChatNotification) {
            ServiceLocator7 serviceLocator72 = this.configProvider;
            // Gated by its own config flag, and the type is always FB_USER because only an id is
            // read.
            if (CoroutineUtils.isEnabled(ServiceLocator7.mobileConfigOf(serviceLocator72), 36314386574548944L)) {
                senderId = ((MessengerCommunityChatNotification) messagingNotification).accountId;
                accountType = MessengerAccountType.FB_USER;
            }
        } else if (messagingNotification instanceof MessengerGenericTincanMessage) {
            // Only an id is read from this notification, so FB_USER is assumed as its type.
            senderId = ((MessengerGenericTincanMessage) messagingNotification).accountId;
            accountType = MessengerAccountType.FB_USER;
        } else if (messagingNotification instanceof E2EEGroupThreadMutationNotification) {
            senderId = ((E2EEGroupThreadMutationNotification) messagingNotification).getAccountId();
            accountType = ((E2EEGroupThreadMutationNotification) messagingNotification).getAccountType();
        } else if (messagingNotification instanceof MessengerRichResponseNotification) {
            MessengerRichResponseNotification richResponseNotification = (MessengerRichResponseNotification) messagingNotification;
            MuseChatPush museChatPush = richResponseNotification.chatPush;
            // A rich response without a chat push leaves senderId null and ends with the original
            // intent.
            if (museChatPush != null) {
                senderId = museChatPush.senderId;
                accountType = museChatPush.accountType;
            }
        } else {
            // Notification classes not listed above are never wrapped.
            return intent;
        }

        // Null and blank ids both fall back to the unwrapped intent.
        if (senderId == null || StringUtils.isBlank(senderId)) {
            return intent;
        }

        Intent intent3 = MiscUtils.createViewIntent(StringTable12.lookupString(618));
        // The original PendingIntent is carried inside the new intent rather than dropped.
        intent3.putExtra(StringTable12.lookupString(389), intent2);
        intent3.putExtra(StringTable12.lookupString(388), senderId);

        HashSet ids = CollectionFactory.newHashSet();
        // Only the enum constant with ordinal 4 maps to SOAP; a null type or any other constant
        // maps to USER.
        MessengerAccountSwitchUiType uiType = accountType != null && accountType.ordinal() == 4
                ? MessengerAccountSwitchUiType.SOAP : MessengerAccountSwitchUiType.USER;
        // idSet is whatever addElement returns when given a table string and the newly made set,
        // passed as both of its set arguments.
        HashSet idSet = ContinuationHelper.addElement(StringTable12.lookupString(155), ids, ids);

        MessengerAccountSwitchUiInfo uiInfo = new MessengerAccountSwitchUiInfo(uiType, "", null, senderId, idSet);
        intent3.putExtra(StringTable12.lookupString(387), uiInfo);

        NotificationBuilder builder = AnimationUtils2.pendingIntentBuilder(context, intent3);
        builder.prepare();
        builder.seal();
        // Each call draws a fresh request code, so the PendingIntent gets a different one from
        // earlier PendingIntents made by this factory.
        return builder.buildActivity(context, this.random.nextInt(), 134217728);
    }

    public AccountSwitchIntentFactory() {
        this.random = new SecureRandom();
        this.configProvider = ProviderFactory2.create(131079);
    }
}
