/*
 * Builds and posts a notes notification once the avatar image refresh completes, with or without a
 * large icon. showNotification creates a content intent that opens the note and a mute action sent
 * as a broadcast to NoteNotificationMuteBroadcastReceiver. It adds a thread action when one is
 * available and applies the styler. It then posts the notification through the push notifier and
 * logs that it was shown. The hash of the note's user id is passed to postNotification and is also
 * stored as notification_id in the mute intent. onRefreshed always closes the BitmapRef after
 * showNotification, including on failure.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.NotesNotification;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.notify.util.intent.NoteNotificationMuteBroadcastReceiver;
import com.facebook.presence.note.plugins.notesnotif.notificationhandler.NotesNotificationHandlerImplementation;

import java.util.Random;

public final class NotesNotificationBitmapCallback implements RefreshListener {
    public final NotesNotification notesNotification;
    public final NotesNotificationHandlerImplementation handler;
    public final MessagingNotification messagingNotification;
    public final int index;

    private void showNotification(Bitmap bitmap) {
        NotesNotification notification = this.notesNotification;
        // bubbleAvatarUrl holds the notification text, which becomes both the content text and the
        // ticker.
        String bubbleAvatarUrl = notification.text;
        ThreadKey key = notification.threadKey;
        String sucCountryCode = notification.userId;
        String str = notification.noteId;
        // userId must be non-null because its hashCode is taken. Equal user ids give equal values,
        // so notes from one user share this number.
        int hashCode = sucCountryCode.hashCode();
        NotesNotificationHandlerImplementation notesNotificationHandlerImplementation = this.handler;
        int i = this.index;
        String threadKey = key.toString();
        Intent intent = AppointmentEventHelper.notesIntentFactory(notesNotificationHandlerImplementation.intentFactoryProvider)
                .createIntent(sucCountryCode);
        intent.setFlags(67108864);
        intent.putExtra("from_notification", true);
        intent.putExtra("trigger", "notification");
        intent.putExtra("note_id", str);
        intent.putExtra(StringTable12.lookupString(277), Message2.STATUS_CREATED);
        NotificationIntentHelper intentHelper = ExecutorHolder4.notificationIntentHelper();
        FbUserSession fbUserSession = notesNotificationHandlerImplementation.userSession;
        // The index i is passed here and again when the builder is created.
        PendingIntent pendingIntentFor = intentHelper.createContentIntent(intent, fbUserSession, notification, threadKey, i);
        MessagingNotificationActionFactory messagingNotificationActionFactory = (MessagingNotificationActionFactory) ServiceLocator5.getInstance(148556);
        Context context = notesNotificationHandlerImplementation.context;
        NotificationRandomHolder randomHolder = (NotificationRandomHolder) ServiceLocator7.resolve(messagingNotificationActionFactory.randomHolderProvider);
        Intent muteIntent = CoroutineUtils.newIntent(context, NoteNotificationMuteBroadcastReceiver.class);
        muteIntent.setAction("com.facebook.messaging.notify.util.intent.MESSENGER_NOTIFICATION_NOTE_MUTE");
        muteIntent.putExtra("notification_id", hashCode);
        IntentExtras.putThreadKey(muteIntent, key);
        muteIntent.putExtra("notification_type", NotificationType.MESSAGE_NOTES);
        PendingIntent intentForMute;
        // A SecurityException while building the mute PendingIntent is logged and leaves
        // intentForMute null. The mute action is still added, with that null intent.
        try {
            intentForMute = AnimationUtils2.pendingIntentBuilder(context, muteIntent)
                    .buildBroadcast(context, ((Random) ServiceLocator7.resolve(randomHolder.randomProvider)).nextInt(), 268435456);
        } catch (SecurityException e) {
            Logger4.error(LogTags.get(573), e, "buildPendingIntentForNoteMuteAction fail");
            intentForMute = null;
        }
        String string = context.getString(2132032233);
        NotificationAction muteAction = new NotificationActionBuilder(intentForMute, string, 2132607386).build();
        NotificationBuilder2 builder = AppointmentEventHelper.notificationBuilderFactory()
                .create(context, fbUserSession, notification, i);
        builder.setColor(CallModelFactory.accentColor(context));
        builder.setSmallIcon(ServiceLocator7.resolveInt(notesNotificationHandlerImplementation.smallIconProvider));
        builder.setShowWhen(true);
        builder.setContentTitle(notification.title);
        builder.setContentText(bubbleAvatarUrl);
        builder.setContentIntent(pendingIntentFor);
        builder.addAction(muteAction);
        builder.setTicker(bubbleAvatarUrl);
        NotificationBuilder2.setFlag(builder, 16, true);
        MessagingNotification messagingNotification = this.messagingNotification;
        NotificationAction threadAction = messagingNotificationActionFactory.createThreadAction(
                context, fbUserSession, messagingNotification.pushInfo, "notes");
        // createThreadAction may return null, and then no thread action is added.
        if (threadAction != null) {
            builder.addAction(threadAction);
        }
        // With no bitmap the notification keeps the builder's default large icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        ((NotificationStyler) ServiceLocator7.resolve(notesNotificationHandlerImplementation.stylerProvider))
                .applyStyle(builder, key, new StyleOptions(0), null);
        // The Notification is built only now, so every builder call above, including the style, is
        // part of it.
        CallbackNotificationFallback.pushNotifier().postNotification(
                ThreadViewHelper.getNotification(builder),
                fbUserSession,
                messagingNotification,
                StringTable4.getString(94),
                hashCode);
        // The shown event is logged only after postNotification returns without throwing.
        ExecutorHolder4.logNoteNotificationShown(fbUserSession, notesNotificationHandlerImplementation.notesLogger, notification);
    }

    @Override
    public void onRefresh() {
        showNotification(null);
    }

    @Override
    public void onRefreshed(BitmapRef bitmapRef) {
        Preconditions2.checkNotNull(bitmapRef);
        try {
            Bitmap bitmap = null;
            Object obj = bitmapRef.get();
            if (obj instanceof StaticBitmapImage) {
                bitmap = ((StaticBitmapImage) obj).bitmap;
            }
            showNotification(bitmap);
        } finally {
            // finally closes the ref on both success and failure, after showNotification has
            // finished with the bitmap.
            bitmapRef.close();
        }
    }

    public NotesNotificationBitmapCallback(NotesNotification notesNotification, MessagingNotification messagingNotification, NotesNotificationHandlerImplementation notesNotificationHandlerImplementation, int i) {
        this.notesNotification = notesNotification;
        this.handler = notesNotificationHandlerImplementation;
        this.index = i;
        this.messagingNotification = messagingNotification;
    }
}
