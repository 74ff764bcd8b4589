/*
 * Shows one rich-response notification, first trying a rich renderer and falling back to the
 * standard notification path. Nothing happens unless MuseChatNotificationHelper.isEnabled returns
 * true for the handler's session and shouldShow accepts the push. When canRenderRich allows it, a
 * RichNotificationRenderer from ServiceLocator3 receives the handler's context and session, the
 * title, text, avatar and click intent, and a true result ends the task. Otherwise, and also when
 * render returns false, showNotification is called with the notification id.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.notify.MessengerRichResponseNotification;
import com.facebook.messaging.aibot.notify.MuseChatPush;
import com.facebook.messaging.notify.plugins.notifications.richresponse.handler.RichResponseNotificationHandlerImpl;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RichResponseNotifyTask extends LambdaBase implements Function0 {
    public final RichResponseNotificationHandlerImpl notificationHandler;
    public final MuseChatPush museChat;
    public final MuseChatSurface museChatSurface;
    public final MessengerRichResponseNotification notification;
    public final String title;
    public final String text;
    public final ListenableFuture avatarFile;
    public final boolean showsPreviews;
    public final int notificationId;
    public final PendingIntent clickIntent;

    public RichResponseNotifyTask(PendingIntent clickIntent, MessengerRichResponseNotification notification, MuseChatPush museChat, MuseChatSurface museChatSurface, RichResponseNotificationHandlerImpl notificationHandler, ListenableFuture avatarFile, String title, String text, int notificationId, boolean showsPreviews) {
        super(0);
        this.notificationHandler = notificationHandler;
        this.museChat = museChat;
        this.museChatSurface = museChatSurface;
        this.notification = notification;
        this.title = title;
        this.text = text;
        this.avatarFile = avatarFile;
        this.showsPreviews = showsPreviews;
        this.notificationId = notificationId;
        this.clickIntent = clickIntent;
    }

    @Override
    public Object invoke() {
        // The two gates are checked in order, so shouldShow is not called when isEnabled is false.
        if (MuseChatNotificationHelper.isEnabled(this.notificationHandler.fbUserSession) && RichResponseNotificationHandlerImpl.shouldShow(this.museChat, this.notificationHandler)) {
            if (RichResponseNotificationHandlerImpl.canRenderRich(this.notificationHandler)) {
                RichNotificationRenderer renderer = (RichNotificationRenderer) ServiceLocator3.get(196785);
                RichResponseNotificationHandlerImpl impl = this.notificationHandler;
                Context context = impl.context;
                FbUserSession session = impl.fbUserSession;
                MessengerRichResponseNotification notification = this.notification;
                MigColorScheme scheme = RuntimeHelpers.colorScheme();
                NotifReporter reporter = (NotifReporter) this.notificationHandler.notifReporter.getValue();
                String title = this.title;
                String text = this.text;
                // The avatar future is read through Futures2.getOrNull and cast to Uri before
                // rendering.
                Uri avatarUri = (Uri) Futures2.getOrNull(this.avatarFile);
                // A fixed resource id is passed when previews are shown, and null otherwise.
                Integer integer = this.showsPreviews ? Integer.valueOf(2132542171) : null;
                PendingIntent intent = this.clickIntent;
                RichResponseNotificationHandlerImpl impl2 = this.notificationHandler;
                // The click intent is wrapped with the handler in a RichResponseIntentRunnable;
                // render's boolean result decides whether the fallback below runs.
                if (renderer.render(context, avatarUri, session, null, new RichResponseIntentRunnable(
                        intent, this.notificationHandler), notification, scheme, reporter, integer, title, text)) {
                    return Unit.INSTANCE;
                }
            }
            RichResponseNotificationHandlerImpl impl = this.notificationHandler;
            MessengerRichResponseNotification notification = this.notification;
            MuseChatPush push = this.museChat;
            int notificationId = this.notificationId;
            // Reached when rich rendering is not allowed or render returns false; on this path the
            // last argument is always true.
            RichResponseNotificationHandlerImpl.showNotification(notification, push, this.museChatSurface, impl, notificationId, true);
        }
        return Unit.INSTANCE;
    }
}
