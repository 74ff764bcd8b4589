/*
 * Sends message-reminder notifications for a push. The constructor checks its two arguments and
 * stores five service handles. The static sender builds a MessengerMessageReminderNotification
 * from a thread key, push source, title, body and message id, then hands it to a sender service
 * located through the handler's context. The send path reads only the handler's context and user
 * session, not the stored handles.
 */
package com.facebook.messaging.notify.replyreminder.plugins.replyreminder.ompushhandler;

import app.messaging.CallNotificationSender;
import app.messaging.MessagingUtils;
import app.messaging.NotificationType2;
import app.messaging.PushSource;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.MessengerMessageReminderNotification;
import com.facebook.push.constants.PushProperty;

import redex.$StoreFenceHelper;

public final class MessageReminderPushDataHandlerImpl {
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceLocator7 threadStore;
    public final ServiceLocator7 userStore;
    public final ServiceLocator7 notificationSender;
    public final ServiceLocator7 notificationCache;
    public final ServiceLocator7 threadSummaryStore;

    public MessageReminderPushDataHandlerImpl(FbUserSession userSession, Context context) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkArgumentNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        this.threadStore = ThreadViewHelper.getCallProvider();
        this.userStore = ThreadViewHelper.getCacheProvider();
        this.notificationSender = ServiceLocator8.get(114850);
        // Same provider id as the digest notification handler's notificationSender handle.
        this.notificationCache = ProviderFactory2.get(131378);
        this.threadSummaryStore = MessagingUtils.getSummaryProvider();
    }

    /**
     * messageId must be non-null. Title and message become the notification's title and subtitle,
     * and the avatar and image URLs are always set to null.
     */
    public static final void sendMessageReminderNotification(ThreadKey threadKey, PushSource pushSource, MessageReminderPushDataHandlerImpl handler, PushProperty pushProperty, String title, String message, String messageId, boolean isSilent) {
        Preconditions2.checkParameterNotNull(messageId);
        NotificationType2 notificationTypeEnum = NotificationType2.MESSENGER_MESSAGE_REMINDER;
        MessengerMessageReminderNotification storyMessageNotificationData = new MessengerMessageReminderNotification(notificationTypeEnum, pushProperty);
        storyMessageNotificationData.title = title;
        storyMessageNotificationData.subtitle = message;
        storyMessageNotificationData.threadKey = threadKey;
        storyMessageNotificationData.pushSource = pushSource;
        storyMessageNotificationData.isSilent = isSilent;
        storyMessageNotificationData.messageId = messageId;
        storyMessageNotificationData.avatarUrl = null;
        storyMessageNotificationData.imageUrl = null;
        // A volatile write that comes after every field assignment and before the notification is
        // handed to the sender; any new assignment belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The sender is looked up from the handler's context on each call rather than taken from a
        // stored handle, and it receives the handler's user session.
        CallNotificationSender sender = (CallNotificationSender) ServiceLocator8.getService(handler.context, 131426);
        sender.send(handler.userSession, storyMessageNotificationData);
    }
}
