package app.messaging;

import android.net.Uri;
import android.text.Layout;

import java.util.Date;
import java.util.Set;

/** Static helpers that the app's files share; each does what its name says. */
public final class BrowserHelpers {
    private BrowserHelpers() {
    }

    /** The format arguments for a "%s" that names the kind of a value, such as an error. */
    public static Object[] simpleNameArgs(Object value) { return new Object[]{value.getClass().getSimpleName()}; }

    public static int textLength(Layout layout) { return layout.getText().length(); }

    public static Uri.Builder newHttpsUriBuilder() { return new Uri.Builder().scheme("https"); }

    public static Uri parseHttpsUri(String text) { return Uri.parse(text); }
    public static String buildUriString(Uri.Builder builder) { return builder.build().toString(); }

    public static boolean containsIgnoreCase(String text, Set<String> values) {
        for (String value : values) {
            if (value.equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }

    /** The format arguments for one value. */
    public static Object[] wrapInArray(Object value) { return new Object[]{value}; }

    public static String encodeUriComponent(Object value) { return Uri.encode(String.valueOf(value)); }

    public static Date epochSecondsToDate(long seconds) { return new Date(seconds * 1000L); }

    // Two floats packed in a long: the first in the high half, the second in the low half

    public static float floatFromHighBits(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }
    public static float floatFromLowBits(long packed) { return Float.intBitsToFloat((int) packed); }
    /** A velocity packs x in the high half and y in the low half. */
    public static float velocityY(long packed) { return floatFromLowBits(packed); }
    /** A text size packs its unit in the high half and its value in the low half. */
    public static float textUnitValue(long packed) { return floatFromLowBits(packed); }

    // The composer's changed flags: bit 0 forces a pass, then three bits a parameter (0b001 same,
    // 0b010 different); (changed & 3) == 2 is "first parameter the same, not forced"

    public static boolean isNotSkippingFlag(int changed) { return (changed & 3) != 2; }
    public static boolean hasChanges(int changed) { return (changed & 3) != 2; }
    public static boolean isNotTwoFlag(int bits) { return bits != 2; }
    /** The masked flags say "different" for the first (4) or second (32) parameter. */
    public static boolean isFlagFour(int bits) { return bits == 4; }
    public static boolean equalsFour(int bits) { return bits == 4; }
    public static boolean isFlagThirtyTwo(int bits) { return bits == 32; }
    public static boolean changedIntFlagBit1(int bits) { return bits == 4; }

    public static boolean isHttps(Uri uri) { return "https".equals(uri.getScheme()); }

    public static Object[] argsOf(Object value) { return new Object[]{value}; }

    /** A size packs its width in the high half and its height in the low half. */
    public static float width(long packed) { return floatFromHighBits(packed); }
    public static float height(long packed) { return floatFromLowBits(packed); }
    public static float sizeWidth(long packed) { return floatFromHighBits(packed); }
    public static float sizeHeight(long packed) { return floatFromLowBits(packed); }
}
