/*
 * Builds and posts a chat-reply notification as a function of the sender's fetched picture. invoke
 * creates a builder from the handler's context and session, attaches the captured click and delete
 * intents, and picks a timestamp. It then reads the notification already in the tray under the
 * same tag to continue a reply counter kept in its extras. When previews are shown and a viewer
 * name is known, it adds a messaging style holding the new message and earlier ones, five at most.
 * It finishes through the handler's finishBuilder and then notifies the session notifier.
 */
package app.messaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.facebook.messaging.aibot.notify.MessengerRichResponseNotification;
import com.facebook.messaging.aibot.notify.MuseChatPush;
import com.facebook.messaging.notify.plugins.notifications.richresponse.handler.RichResponseNotificationHandlerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MuseChatReplyNotifier extends Lambda implements Function1 {
    public final RichResponseNotificationHandlerImpl this$0;
    public final MessengerRichResponseNotification $notification;
    public final MuseChatPush $museChat;
    public final int $notificationId;
    public final String $tag;
    public final PendingIntent $clickIntent;
    public final PendingIntent $deleteIntent;
    public final boolean $showsPreview;
    public final String $viewerName;

    public MuseChatReplyNotifier(
            PendingIntent pendingIntent,
            PendingIntent pendingIntent2,
            MessengerRichResponseNotification messengerRichResponseNotification,
            MuseChatPush museChatPush,
            RichResponseNotificationHandlerImpl richResponseNotificationHandlerImpl,
            String str,
            String str2,
            int i,
            boolean z) {
        super(1);
        this.this$0 = richResponseNotificationHandlerImpl;
        this.$notification = messengerRichResponseNotification;
        this.$museChat = museChatPush;
        this.$notificationId = i;
        this.$tag = str;
        this.$clickIntent = pendingIntent;
        this.$deleteIntent = pendingIntent2;
        this.$showsPreview = z;
        this.$viewerName = str2;
    }

    @Override
    public Object invoke(Object object) {
        // The bitmap is used only for the sender's icon in the preview branch. A null value is
        // passed on to the icon factory as is.
        Bitmap bitmap = (Bitmap) object;
        long j;
        Notification notification;
        int i;
        RichResponseNotificationHandlerImpl richResponseNotificationHandlerImpl = this.this$0;
        MessengerRichResponseNotification messengerRichResponseNotification = this.$notification;
        MuseChatPush museChatPush = this.$museChat;
        int i2 = this.$notificationId;
        String str = this.$tag;
        PendingIntent pendingIntent = this.$clickIntent;
        PendingIntent pendingIntent2 = this.$deleteIntent;
        boolean z = this.$showsPreview;
        String str2 = this.$viewerName;
        NotificationBuilderFactory notificationFactory = AtomicFlags.getNotificationFactory();
        NotificationBuilder2 create = notificationFactory.create(richResponseNotificationHandlerImpl.context, richResponseNotificationHandlerImpl.session, null, messengerRichResponseNotification, i2);
        create.setContentIntent(pendingIntent);
        create.setDeleteIntent(pendingIntent2);
        String str3 = messengerRichResponseNotification.body;
        String str4 = messengerRichResponseNotification.title;
        Context context = richResponseNotificationHandlerImpl.context;
        String packageName = context.getPackageName();
        Number number = museChatPush.timestampMs;
        // Use the push timestamp only when it lies between 1 and the configured limit
        if (number != null) {
            long longValue = number.longValue();
            if (1 <= longValue && longValue <= LazyProvider4.getLongValue(richResponseNotificationHandlerImpl.timestampLimitProvider)) {
                j = number.longValue();
            } else {
                // For example, with a limit of 5000, a timestamp of 3000 is used, while 0 or 9000
                // fall back to 5000.
                j = LazyProvider4.getLongValue(richResponseNotificationHandlerImpl.timestampLimitProvider);
            }
        } else {
            j = LazyProvider4.getLongValue(richResponseNotificationHandlerImpl.timestampLimitProvider);
        }
        ArgumentValidator.requireNonNulls(str, str3, str4);
        Preconditions2.checkNotNullResult(packageName);
        // The earlier tray entry is looked up by tag and a fixed id. If there is no active entry,
        // no Notification or no extras, it counts as zero previous replies.
        StatusBarNotification activeNotification = ((NotificationManagerWrapper) ServiceLocator3.getService(66152)).getActiveNotification(str, 10234);
        if (activeNotification != null) {
            notification = activeNotification.getNotification();
            if (notification != null) {
                Bundle bundle = notification.extras;
                if (bundle != null) {
                    i = bundle.getInt("muse_chat_reply_count", 0);
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        } else {
            notification = null;
            i = 0;
        }
        // The counter grows by one for each reply. For example, an entry holding 2 gives 3, which
        // is passed to configure and stored back so the next call continues from it.
        int i3 = i + 1;
        NotificationHelper.configure(context, create, str4, str3, packageName, i3, j, z);
        Bundle newBundle = CollectionUtils2.newBundle();
        newBundle.putInt("muse_chat_reply_count", i3);
        create.addExtras(newBundle);
        // The style is built only when previews are shown and a viewer name was given. Otherwise
        // the notification keeps the title and body set by configure.
        if (z && str2 != null) {
            IconCompat iconCompat;
            // A failure to create the icon is logged, and the sender is shown without a picture
            // instead of aborting the notification.
            try {
                iconCompat = ((IconFactory) ServiceLocator3.getService(66205)).createIcon(context, bitmap);
            } catch (RuntimeException e) {
                Logger4.logWarning("MuseChatNotifications", "Couldn't make Muse's picture: %s", ColorUtils2.simpleNameArgs(e));
                iconCompat = null;
            }
            NotificationPerson notificationPerson = new NotificationPerson(iconCompat, str4, null, null, false, false);
            // A blank viewer name falls back to a string resource.
            if (StringUtils.isBlank(str2)) {
                str2 = context.getResources().getString(2132028699);
            }
            NotificationPerson notificationPerson2 = new NotificationPerson(null, str2, null, null, false, false);
            MessagingStyleMessage messagingStyleMessage = new MessagingStyleMessage(notificationPerson, str3, j);
            List previousMessages;
            NotificationCompat.MessagingStyle previousStyle;
            // The history comes from the active notification's messaging style. Without an active
            // notification or a style, the history is empty.
            if (notification != null && (previousStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)) != null) {
                previousMessages = previousStyle.A03;
            } else {
                previousMessages = EmptyList2.EMPTY;
            }
            NotificationCompat.MessagingStyle notificationCompat$MessagingStyle = new NotificationCompat.MessagingStyle(notificationPerson2);
            notificationCompat$MessagingStyle.A01 = false;
            // The new message is put before the history, and takeLast(5) caps what is added to the
            // style at five messages.
            for (MessagingStyleMessage message : (List<MessagingStyleMessage>) ListUtils2.takeLast(ListUtils2.prepend(messagingStyleMessage, previousMessages), 5)) {
                notificationCompat$MessagingStyle.A09(message);
            }
            create.setStyle(notificationCompat$MessagingStyle);
        }
        // finishBuilder runs whether or not a style was set, and only then is the session notifier
        // called.
        RichResponseNotificationHandlerImpl.finishBuilder(create, messengerRichResponseNotification, richResponseNotificationHandlerImpl, str, i2);
        ((SessionNotifier) LazyProvider4.getInstance(richResponseNotificationHandlerImpl.notifierProvider)).notifySession(richResponseNotificationHandlerImpl.session);
        return Unit.INSTANCE;
    }
}
