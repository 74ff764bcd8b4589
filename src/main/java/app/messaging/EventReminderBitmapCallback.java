/*
 * Posts an event reminder notification once its large-icon image has loaded, or without an icon
 * when the refresh produced none. Both paths go through showNotification. It finishes the shared
 * builder, posts the notification through the handler's push notifier and marks the reminder as
 * displayed. onRefreshed closes the BitmapRef after posting; on failure it closes the ref quietly
 * and rethrows.
 */
package app.messaging;

import android.app.Notification;
import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.events.notifications.EventReminderNotification;
import com.facebook.messaging.events.plugins.reminder.notificationhandler.EventReminderNotificationHandler;
import com.facebook.messaging.notify.type.MessagingNotification;

public final class EventReminderBitmapCallback implements RefreshListener {
    public final NotificationBuilder2 builder;
    public final EventReminderNotification notification;
    public final EventReminderNotificationHandler handler;
    public final FbUserSession userSession;

    private void showNotification(Bitmap bitmap) {
        // A null bitmap leaves any large icon already on the builder untouched.
        if (bitmap != null) {
            this.builder.setLargeIcon(bitmap);
        }
        PushNotifier pushNotifier = AppointmentEventHelper.pushNotifierOf(this.handler.pushNotifierProvider);
        FbUserSession fbUserSession = this.userSession;
        Notification builtNotification = ThreadViewHelper.getNotification(this.builder);
        EventReminderNotification eventReminderNotification = this.notification;
        pushNotifier.postNotification(
                builtNotification, fbUserSession, eventReminderNotification, null, 10034);
        // Both displayed flags are set only after postNotification returns, so an exception from
        // posting leaves the reminder unmarked.
        eventReminderNotification.reminderDisplayed = true;
        ((MessagingNotification) eventReminderNotification).displayed = true;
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
            // A ref holding a value that is not a DecodedImage throws on this cast, and the catch
            // below still closes it.
            DecodedImage image = (DecodedImage) bitmapRef.get();
            if (image instanceof StaticBitmapImage) {
                bitmap = ((StaticBitmapImage) image).bitmap;
            }
            // The notification is posted while the ref is still open, so the bitmap is valid when
            // it is set as the icon.
            showNotification(bitmap);
        } catch (Throwable th) {
            BitmapRef.closeSafely(bitmapRef);
            throw th;
        }
        bitmapRef.close();
    }

    public EventReminderBitmapCallback(NotificationBuilder2 notificationBuilder2, FbUserSession fbUserSession, EventReminderNotification eventReminderNotification, EventReminderNotificationHandler eventReminderNotificationHandler) {
        this.builder = notificationBuilder2;
        this.handler = eventReminderNotificationHandler;
        this.userSession = fbUserSession;
        this.notification = eventReminderNotification;
    }
}
