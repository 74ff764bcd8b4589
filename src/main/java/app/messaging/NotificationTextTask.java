/*
 * One no-argument function that carries a source object, a string and an int and dispatches on
 * type. Depending on the type it checks a follow status, expands a two-part text template with a
 * coloured second part, calls a two-argument function, posts a notification with a perf
 * annotation, or loads a tinted icon. The int field is used as the expected status, span colour,
 * notification value or tint, depending on the case. Cases 2, 3 and the default return Unit; the
 * others return their computed value.
 */
package app.messaging;

import android.app.Application;
import android.app.Notification;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedFollowSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationTextTask extends Lambda implements Function0 {
    public final int type;
    public final String text;
    public final Object source;
    public final int color;

    /**
     * The int argument is stored as color even where a case reads it as a status or a plain
     * number.
     */
    public NotificationTextTask(Object obj, String str, int i, int i2) {
        super(0);
        this.type = i2;
        this.text = str;
        this.source = obj;
        this.color = i;
    }

    public NotificationTextTask(String str, SuspendFunction2 suspendFunction2, int i, int i2) {
        super(0);
        this.type = i2;
        this.source = suspendFunction2;
        if (2 - i2 != 0) {
            this.color = i;
            this.text = str;
        } else {
            this.text = str;
            this.color = i;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        SuspendFunction2 fr;
        Object first;
        Object second;
        switch (this.type) {
            case 0:
                {
                    CloseFriendsFeedFollowSender sender = (CloseFriendsFeedFollowSender) this.source;
                    String key = this.text;
                    int status;
                    // Reads the follow state under the sender's lock so the lookup is consistent
                    // with other code that also synchronises on it. A missing record counts as
                    // status 0.
                    synchronized (sender) {
                        FollowRecord record = (FollowRecord) sender.followStates.get(key);
                        status = record != null ? record.status : 0;
                    }
                    return CommonHelpers.isEqual(status, this.color);
                }
            case 1:
                {
                    String str2 = this.text;
                    CharSequence[] args = new CharSequence[2];
                    TemplateArgs templateArgs = (TemplateArgs) this.source;
                    // Slot 0 takes the prefix as is; slot 1 takes the suffix as a SpannableString
                    // so the colour span can be attached without changing the suffix object.
                    CharSequence charSequence = args[0] = templateArgs.prefix;
                    CharSequence charSequence2 = templateArgs.suffix;
                    int i = this.color;
                    Descriptor descriptor = TemplateSupport.DESCRIPTOR;
                    Preconditions.checkArgument(str2, 0);
                    LongValueHolderB.validateSpan(charSequence, 1, charSequence2);
                    SpannableString spannable = DrawableFactory.toSpannable(charSequence2);
                    args[1] = spannable;
                    ExecutorHolder4.setSpan(spannable, new ForegroundColorSpan(i));
                    // TextUtils.expandTemplate replaces ^1 and ^2 in the template with args[0] and
                    // args[1]. For example, "^1 by ^2" with prefix "Post" and suffix "you" gives
                    // "Post by you", with "you" drawn in the given colour.
                    CharSequence expanded = TextUtils.expandTemplate(str2, args);
                    Preconditions.checkResultNotNull(expanded);
                    return expanded;
                }
            case 2:
                {
                    // Passes (text, color) in that order; the default case calls the same kind of
                    // function with the arguments swapped.
                    fr = (SuspendFunction2) this.source;
                    first = this.text;
                    second = this.color;
                    fr.invoke(first, second);
                    break;
                }
            case 3:
                {
                    Application application = AppContextProvider.get();
                    KfNotificationPoster kf = (KfNotificationPoster) this.source;
                    int i2 = this.color;
                    Notification notification = kf.build(application, this.text, i2);
                    NotificationManagerHelper cu = new NotificationManagerHelper(application);
                    boolean areNotificationsEnabled = cu.manager.areNotificationsEnabled();
                    // Before API 33 only the app-level switch matters; from 33 on, the extra
                    // permission check must also return 0.
                    boolean z = Build.VERSION.SDK_INT >= 33 ? PermissionChecker5.check(application, StringPool.get(36)) == 0 : true;
                    // Nothing is posted or logged when either check fails, so the built
                    // notification is dropped silently.
                    if (areNotificationsEnabled && z) {
                        cu.postNotification(null, 20043, notification);
                        // The annotation is written only while the marker is on, and it records
                        // the same int that was passed to build.
                        NotificationPerfLogger perfLogger = (NotificationPerfLogger) ServiceLocator7.resolve(kf.key);
                        if (NotificationPerfLogger.getLogger(perfLogger).isMarkerOn(922164096, 1)) {
                            NotificationPerfLogger.getLogger(perfLogger).markerAnnotate(922164096, 1, "progress_notification", i2);
                        }
                    }
                    break;
                }
            case 4:
                {
                    String str4 = this.text;
                    // An empty icon name returns null before the context or name checks, so those
                    // checks only run for non-empty names.
                    if (XMacroOperationHelper.isEmpty(str4)) {
                        return null;
                    }
                    ComponentContext3 ca = (ComponentContext3) this.source;
                    int tint = this.color;
                    Preconditions.checkNotNull(ca);
                    Preconditions.requireNonEmpty(str4);
                    Number resourceId = IconResolver.resolve(str4);
                    if (resourceId != null) {
                        // mutate() gives this drawable its own state, so setTint does not tint
                        // other users of the same resource. An unresolved name returns null.
                        Drawable mutate = ResUtil.getDrawable(ca, resourceId.intValue()).mutate();
                        mutate.setTint(tint);
                        return mutate;
                    }
                    return null;
                }
            default:
                {
                    // Same call as case 2, but with color first and text second.
                    fr = (SuspendFunction2) this.source;
                    first = this.color;
                    second = this.text;
                    fr.invoke(first, second);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
