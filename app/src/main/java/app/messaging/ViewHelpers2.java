package app.messaging;

import android.content.Context;
import android.os.Parcel;
import android.widget.FrameLayout;

import java.util.Locale;

/** Static helpers that the app's files share; each does what its name says. */
public final class ViewHelpers2 {
    private ViewHelpers2() {
    }

    public static FrameLayout createFrameLayout(Context context) { return new FrameLayout(context); }

    /** Upper case by the root locale, so that the result doesn't change with the device's language. */
    public static String toUpperCaseRoot(String text) { return text.toUpperCase(Locale.ROOT); }

    public static Double readDoubleValue(Parcel parcel) { return parcel.readDouble(); }
}
