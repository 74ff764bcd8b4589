package app.messaging;

import android.animation.ValueAnimator;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** Writes the map and closes the brace that the description opened; the finished string is returned. */
    public static String appendMap(Map map, StringBuilder sb) {
        sb.append(map);
        sb.append('}');
        return sb.toString();
    }

    /** The value a suspended call resumed with; a failure is thrown. */
    public static <T> T getResult(Object result) {
        ResultKt.throwOnFailure(result);
        return (T) result;
    }

    public static <T> T checkResult(Object result) { return getResult(result); }
    public static <T> T unwrapResult(Object result) { return getResult(result); }
    public static <T> T unwrapOrThrow(Object result) { return getResult(result); }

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

    /** The length of text; null counts as empty. */
    public static int checkedLength(String text) { return text != null ? text.length() : 0; }

    public static int animatedIntValue(ValueAnimator animator) { return (Integer) animator.getAnimatedValue(); }

    /** A map of key to value, then the pair's first to its second. */
    public static Map mapOf(String key, String value, Pair2 pair) {
        Map map = new LinkedHashMap();
        map.put(key, value);
        map.put(pair.first, pair.second);
        return map;
    }

    public static boolean isMainLooper(Looper looper) { return looper == Looper.getMainLooper(); }
    public static boolean isOnMainLooper(Looper looper) { return isMainLooper(looper); }

    public static int getAnimatedInt(ValueAnimator animator) { return animatedIntValue(animator); }
    public static int animatedColor(ValueAnimator animator) { return (Integer) animator.getAnimatedValue(); }

    public static HashMap hashMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static LinkedHashMap mutableMapOf(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    public static Map singletonMap(String key, String value) { return Collections.singletonMap(key, value); }
}
