package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

/** Makes the app's analytics events; each event is logged by its own log(). */
public class AnalyticsLogger {
    public AnalyticsLogger() {
    }

    public AnalyticsEvent2 createEvent(String name) { return new AnalyticsEvent2(name); }
    public AnalyticsEvent2 newEvent(String name) { return new AnalyticsEvent2(name); }
    public AnalyticsEvent2 getEvent(String name) { return new AnalyticsEvent2(name); }

    /** Fills the drawable with color, its corners rounded by radiusDp. */
    public static void applyRoundedFill(Resources resources, GradientDrawable drawable, float radiusDp, int color) {
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, resources.getDisplayMetrics()));
        drawable.setColor(color);
    }
}
