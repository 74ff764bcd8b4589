/*
 * Runs one of two callbacks over captured values, chosen by tag. With a nonzero tag, it rebuilds a
 * captured notification with new text, a big-text style, its original content and delete intents
 * and a new post time, then pushes it for the captured user session and returns Unit. With tag
 * zero, the argument is a sync state. When the state's pending measurement matches requestId, the
 * measurement is cleared and the state is returned with one task, whose range start and end come
 * from the captured numbers or fall back to the measurement's own bounds. Otherwise the call
 * returns null.
 */
package app.messaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationLambda extends LambdaBase implements Function1 {
    public final int tag;
    public final Object notification;
    public final Object context;
    public final Object text;
    public final long requestId;
    public final Object userSession;
    public final String channelTag;

    public NotificationLambda(Object notification, Object context, Object userSession, Object text, String channelTag, int tag, long requestId) {
        super(1);
        this.tag = tag;
        this.notification = notification;
        this.context = context;
        this.text = text;
        this.requestId = requestId;
        this.userSession = userSession;
        this.channelTag = channelTag;
    }

    @Override
    public Object invoke(Object $arg) {
        if (this.tag != 0) {
            Notification notification = (Notification) this.notification;
            // Intents stored in the extras take precedence. The notification's own delete intent
            // is used only when the extras hold none under that key.
            PendingIntent pendingIntent = (PendingIntent) BundleExtras.readParcelable(notification.extras, PendingIntent.class, StringTable5.lookupString(636));
            if (pendingIntent == null) {
                pendingIntent = notification.deleteIntent;
            }
            // The same fallback applies to the content intent: extras first, then the
            // notification's contentIntent.
            PendingIntent pendingIntent2 = (PendingIntent) BundleExtras.readParcelable(notification.extras, PendingIntent.class, StringTable5.lookupString(635));
            if (pendingIntent2 == null) {
                pendingIntent2 = notification.contentIntent;
            }
            NotificationBuilder2 notificationBuilder2 = new NotificationBuilder2(notification, (Context) this.context);
            // Existing action buttons are dropped, so the rebuilt notification carries only the
            // new text and intents.
            notificationBuilder2.mActions.clear();
            CharSequence charSequence = (CharSequence) this.text;
            notificationBuilder2.setContentText(charSequence);
            NotificationCompat.BigTextStyle notificationCompat$BigTextStyle = new NotificationCompat.BigTextStyle();
            notificationCompat$BigTextStyle.bigText(charSequence);
            notificationBuilder2.setStyle(notificationCompat$BigTextStyle);
            notificationBuilder2.setContentIntent(pendingIntent2);
            notificationBuilder2.setDeleteIntent(pendingIntent);
            // requestId is reused as the notification's displayed timestamp.
            notificationBuilder2.setWhen(this.requestId);
            notificationBuilder2.setTimeoutAfter(0L);
            Notification notificationBuild = notificationBuilder2.build();
            Preconditions2.checkNotNullExpression(notificationBuild);
            ((PushNotifier) ServiceLocator5.get(115005)).push(notificationBuild, (FbUserSession) this.userSession, null, this.channelTag, 10234);
            return Unit.INSTANCE;
        } else {
            SyncState5 syncState5 = (SyncState5) $arg;
            Preconditions2.checkNotNull(syncState5);
            IntLongFlags intLongFlags = syncState5.measure;
            // Only a measurement whose id equals requestId is acted on. A null or different
            // measurement skips this block, and the call returns null.
            if (intLongFlags != null && intLongFlags.id == this.requestId) {
                // In this branch, the notification and context fields hold optional Numbers that
                // override the range start and end.
                Number number = (Number) this.notification;
                int iIntValue = number != null ? number.intValue() : intLongFlags.start;
                Number number2 = (Number) this.context;
                // The copy passes null for the first field, which drops the matched measurement
                // while keeping pending, active, done, version and dirty.
                SyncState5 syncState52 = new SyncState5(null, syncState5.pending, syncState5.active, syncState5.done, syncState5.version, syncState5.dirty);
                return new SyncResult2(syncState52, Unit.INSTANCE, Collections.singletonList(new MultiModeTask3(RangeUpdater.update(intLongFlags, intLongFlags.key, intLongFlags.source, iIntValue, number2 != null ? number2.intValue() : intLongFlags.end, intLongFlags.options), this.userSession, this.text, this.channelTag, 7)));
            }
        }
        return null;
    }
}
