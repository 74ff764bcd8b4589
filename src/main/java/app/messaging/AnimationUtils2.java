package app.messaging;

import android.os.Looper;

import java.util.Collection;
import java.util.Map;

/** Static helpers that the app's files share; each does what its name says. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** Writes the map and closes the brace that the description opened; the finished string is returned. */
    public static String appendMap(Map map, StringBuilder sb) {
        sb.append(map);
        sb.append('}');
        return sb.toString();
    }

    public static boolean isCurrentLooper(Looper looper) { return looper == Looper.myLooper(); }

    /** The number written at [start, end) of text. */
    public static int parseSlice(String text, int start, int end) { return Integer.parseInt(text.substring(start, end)); }

    public static String trimToString(String text) { return text.trim(); }

    /** Null, or an empty text, collection or map. */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        return value instanceof Map && ((Map) value).isEmpty();
    }
}
