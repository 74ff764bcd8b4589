/*
 * Small static helpers of generated code: null-safe hashes, the closing field of a toString,
 * Compose defaults (a set default bit gives false or 0), fragment resources and the tab toolbar
 * button's trace events.
 */
package app.messaging;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.util.Objects;

public final class BooleanHelper {
    private static final String TAB_BUTTON_SPEC = "messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec";

    private BooleanHelper() {}

    public static int hashCodeOrZero(Object value) {
        return Objects.hashCode(value);
    }

    public static int safeHashCode(String text) {
        return Objects.hashCode(text);
    }

    /** Adds a float's bits to the running hash and moves it on by 31. */
    public static int addFloatHash(int hash, float value) {
        return (hash + Float.floatToIntBits(value)) * 31;
    }

    public static int combineFloatHash(int hash, float value) {
        return (hash + Float.floatToIntBits(value)) * 31;
    }

    /** Appends the last field of a toString and the closing parenthesis. */
    public static String appendPair(String label, Object value, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    public static boolean boolIfZero(int defaultBit, boolean value) {
        return defaultBit != 0 ? false : value;
    }

    public static int defaultInt(int value, int defaultBit) {
        return defaultBit != 0 ? 0 : value;
    }

    public static int ordinalOrNegative(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static View castToView(Object context, Object content) {
        Objects.requireNonNull(context);
        return (View) Objects.requireNonNull(content);
    }

    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Throws IllegalStateException when the fragment is not attached. */
    public static Resources getFragmentResources(Fragment fragment) {
        return fragment.requireContext().getResources();
    }

    public static Resources getResources(Fragment fragment) {
        return fragment.requireContext().getResources();
    }

    public static void dispatchTabOnVisible(TraceSession3 traceSession) {
        traceTabEvent(traceSession, "onVisible");
    }

    public static void dispatchTabOnInvisible(TraceSession3 traceSession) {
        traceTabEvent(traceSession, "onInvisible");
    }

    public static void dispatchTabOnLongClick(TraceSession3 traceSession) {
        traceTabEvent(traceSession, "onLongClick");
    }

    public static void dispatchTabOnTouchDown(TraceSession3 traceSession) {
        traceTabEvent(traceSession, "onTouchDown");
    }

    // Opening and closing at once records only that the tab button event happened.
    private static void traceTabEvent(TraceSession3 traceSession, String event) {
        traceSession.beginSection(TAB_BUTTON_SPEC, event);
        traceSession.endSection();
    }
}
