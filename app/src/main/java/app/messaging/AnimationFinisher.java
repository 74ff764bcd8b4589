package app.messaging;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.enums.EnumHelper;

import org.json.JSONObject;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers that the screens share: matching an event to the name it was dispatched under, an enum
 * field read from JSON, plain drawables, animator durations, sizes read from resources, a time
 * formatted for display, the square sizes a style is given, and an image added to a list of
 * children.
 */
public final class AnimationFinisher {
    private AnimationFinisher() {
    }

    /** Whether the event is the one dispatched under this name. */
    public static boolean matchesEvent(ComposerEvent3 event, String eventName) {
        return eventName != null && eventName.equals(event.getEventName());
    }

    /** The enum field key of json as a constant of unset's type, or unset when absent or unknown. */
    public static <E extends Enum<E>> E optValue(E unset, String key, JSONObject json) {
        return EnumHelper.fromString(json.optString(key, null), unset);
    }

    /** The boolean that the state holds now (a flag a gesture or animation sets). */
    public static boolean isTrue(StateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static GradientDrawable newGradientDrawable() {
        return new GradientDrawable();
    }

    /** A rectangle with the eight corner radii given (x and y of each corner, clockwise from top-left). */
    public static ShapeDrawable createRoundRect(float[] radii) {
        return new ShapeDrawable(new RoundRectShape(radii, null, null));
    }

    public static void setDuration(ValueAnimator animator, long durationMs) {
        animator.setDuration(durationMs);
    }

    public static float getDimensionFloat(Resources resources, int dimenRes) {
        return resources.getDimension(dimenRes);
    }

    /** The locale of the LocaleProvider that the handle (service 16489) holds. */
    public static Locale getLocale(ServiceLocator7 localeProvider) {
        return ((LocaleProvider) ServiceLocator7.ensureOpen(localeProvider)).getLocale();
    }

    public static String formatTime(DateFormat format, long timeMs) {
        return format.format(new Date(timeMs));
    }

    /** The builder's text with the text appended last; a span still open covers it. */
    public static SpannableString buildSpannable(AlertBuilder builder, String text) {
        return builder.append(text).toSpannableString();
    }

    // Styles

    public static ComponentBox wrap(ComponentBox style) {
        return BoxBuilder.wrap(style);
    }

    /** The style with a square size, in dips. */
    public static ComponentBox size(ComponentBox style, float dips) {
        long packed = Component2.dp(dips);
        return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, packed))
                .addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, packed));
    }
    /**
     * Adds to children an image of the drawable, fit to the centre of the bounds the style gives,
     * keeping the drawable's own ratio when the style gives only one side.
     */
    public static void addItem(Drawable drawable, ComponentBox style, List children) {
        children.add(new ImageComponent2(drawable, ImageView.ScaleType.FIT_CENTER, style, true));
    }

    /** The node info of the binder's view, on which a handler sets its selection and states. */
    public static AccessibilityNodeInfoCompat getSelector(ViewBinder3 binder) {
        return binder.info;
    }

    /**
     * Whether the parent's list runs reversed (a LinearLayoutManager with reverseLayout), so that
     * item offsets are laid out from the other end.
     */
    public static boolean isRtlOffset(Rect outRect, View view, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }
}
