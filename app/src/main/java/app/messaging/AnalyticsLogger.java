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
    public AnalyticsEvent2 getLogger(String name) { return new AnalyticsEvent2(name); }

    /** Fills the drawable with color, its corners rounded by radiusDp. */
    public static void applyRoundedFill(Resources resources, GradientDrawable drawable, float radiusDp, int color) {
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, resources.getDisplayMetrics()));
        drawable.setColor(color);
    }

    /** Loads the service behind id, for what it sets up when made. */
    public static void touchService(int id) { ServiceLocator6.getService(id); }

    public static String getThreadIdString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return String.valueOf(threadKey.getCanonicalId()); }

    // Corner radii of a rounded rect: x and y of top-left, top-right, bottom-right, bottom-left

    public static void fillFirstFourCorners(float[] radii, float radius) { java.util.Arrays.fill(radii, 0, 4, radius); }
    public static void fillLastFourCorners(float[] radii, float radius) { java.util.Arrays.fill(radii, 4, 8, radius); }
}
