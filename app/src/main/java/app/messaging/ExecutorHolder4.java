package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

// Helpers of compiled Parcelable creators and views: parcel reads of plain values (a boolean is an
// int, non-zero for true), visibility of a shown flag, and list building that skips repeats.
@SuppressWarnings("unchecked")
public abstract class ExecutorHolder4 {

    public static boolean readBooleanFlag(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean readBoolValue(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanFlagInt(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanValue(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanFlagValue(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static int readIntValue(Parcel parcel) {
        return parcel.readInt();
    }

    public static String readStringValue(Parcel parcel) {
        return parcel.readString();
    }

    // Hides a view that may be missing from the layout.
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    // The input method service of the view's context; null where the context has none.
    public static Object getSystemService(View view) {
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // A shown flag (non-zero) as a view visibility.
    public static int toVisibility(int shown) {
        return shown != 0 ? View.VISIBLE : View.GONE;
    }

    public static int visibilityFor(int shown) {
        return shown != 0 ? View.VISIBLE : View.GONE;
    }

    public static int visibilityFor(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    public static void clearChildren(ViewGroup layout) {
        layout.removeAllViews();
    }

    public static <T> T nextItem(Iterator iterator) {
        return (T) iterator.next();
    }

    public static <T> T nextParticipant(Iterator iterator) {
        return (T) iterator.next();
    }

    // Adds the item unless an equal one was added before.
    public static void addUnique(ImmutableList.Builder builder, Object item, Set added) {
        if (added.add(item)) {
            builder.add(item);
        }
    }

    // The crash reporter handled failures go to: the log-writing reporter, until the app sets its own.
    public static ErrorReporter9 getCrashReporter() {
        return CallbackNotificationFallback.getFallback();
    }

    // Readies a drawable to be drawn on its own: it gets bounds of its intrinsic size (none where it
    // has no intrinsic size, as a colour has).
    public static void prepareDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, Math.max(drawable.getIntrinsicWidth(), 0), Math.max(drawable.getIntrinsicHeight(), 0));
    }

    // The child a component's layout hands on: made by the render args, bound by the body, and
    // stamped with the time the layout pass started.
    public static ChildSpec createChild(ComponentContext5 context, RenderSpecArgs args, Object body) {
        return new ChildSpec(args, body, context.startTime());
    }

    // The same, for a component that renders in a render scope: stamped with the render's time.
    public static ChildSpec buildComponent(RenderScope scope, RenderSpecArgs args, Object body) {
        return new ChildSpec(args, body, scope.getTimeMs());
    }

    // Render args with no scheduler of their own (the content is made where it mounts) and the
    // default pool of 3 contents kept for reuse.
    public static RenderSpecArgs createArgsWithDefault(Object factory, Object description, boolean canPreallocate) {
        return new RenderSpecArgs(null, factory, description, 3, canPreallocate);
    }

    // Shows a view that may be missing from the layout.
    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Gives the view a fixed height in pixels.
    public static void setHeight(View view, int height) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    // The index of the string's last character (-1 for an empty string).
    public static int lastIndexOf(String text) {
        return text.length() - 1;
    }

    // The format string resource filled with the two values in order.
    public static String getFormattedStringPair(android.content.res.Resources resources, String first, Object second, int resId) {
        return resources.getString(resId, first, second);
    }

    // An attachment card carries an attachment list (it may be empty); a media card has none.
    public static boolean isAttachmentCard(com.facebook.messaging.montage.model.MontageCard card) {
        return card.getAttachments() != null;
    }

    // A new analytics event of the given name, with no parameters yet.
    public static AnalyticsEvent2 newEvent(String name) {
        return new AnalyticsEvent2(name);
    }

    // The cached user of the given user id, or null when none is cached.
    public static com.facebook.user.model.User getUserById(UserCache cache, String id) {
        return cache.getUser(com.facebook.user.model.UserKey.fromFbId(id));
    }

    // Colours the whole text with the span.
    public static void setSpan(android.text.SpannableString text, android.text.style.ForegroundColorSpan span) {
        text.setSpan(span, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
