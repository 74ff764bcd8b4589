package app.messaging;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.net.Uri;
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

    /** Writes the value and closes the brace that the description opened; the finished string is returned. */
    public static String appendTo(Object value, StringBuilder sb) {
        sb.append(value);
        sb.append('}');
        return sb.toString();
    }

    /** The value a suspended call resumed with; a failure is thrown. */
    public static <T> T getResult(Object result) {
        ResultKt.throwOnFailure(result);
        return (T) result;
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

    /** A bundle holding value under key, then each pair's second under its first. */
    public static android.os.Bundle createBundle(String key, Object value, Pair2... pairs) {
        kotlin.Pair[] entries = new kotlin.Pair[pairs.length + 1];
        entries[0] = new kotlin.Pair(key, value);
        for (int i = 0; i < pairs.length; i++) {
            entries[i + 1] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return androidx.core.os.BundleKt.bundleOf(entries);
    }

    public static boolean isMainLooper(Looper looper) { return looper == Looper.getMainLooper(); }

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

    /** A map of key to value, then each pair's first to its second, in that order. */
    public static Map mapOfPairs(Object key, Object value, Pair2 first, Pair2 second) {
        Map map = new LinkedHashMap();
        map.put(key, value);
        map.put(first.first, first.second);
        map.put(second.first, second.second);
        return map;
    }

    public static Map mapOf(Object key, Object value, Pair2 first, Pair2 second) { return mapOfPairs(key, value, first, second); }
    public static Map singletonMap(Object key, Object value, Pair2 pair) { return mapWith(key, value, pair); }

    /** A map of key to value, then the pair's first to its second. */
    public static Map mapWith(Object key, Object value, Pair2 pair) {
        Map map = new LinkedHashMap();
        map.put(key, value);
        map.put(pair.first, pair.second);
        return map;
    }

    /**
     * Copies the screen's parameters into the request's map and gives how many it holds then (the
     * callers treat a negative count as missing parameters).
     */
    public static int compareMaps(LinkedHashMap target, Map source) {
        target.putAll(source);
        return target.size();
    }

    public static IllegalArgumentException missingRequiredParams() { return new IllegalArgumentException("Missing required params"); }

    public static Number getNumber(Object key, Map map) { return (Number) map.get(key); }

    /** The five injected bindings a controller was built with; a missing one throws. */
    public static void checkBindings(Object first, Object second, Object third, Object fourth, Object fifth) {
        ArgChecks.checkAllNotNull(first, second, third, fourth, fifth);
    }

    /** The value as the given class; a value of another class throws ClassCastException. */
    public static <T> T requireInstance(Object value, Class<T> kind) { return kind.cast(value); }

    public static boolean isInstanceOfChecked(Class kind, Object value) { return kind.isInstance(value); }

    public static void requireArguments(String first, String second) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
    }

    // Composer events

    private static final String DATA_SOURCE_EVENT = "com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent";

    public static boolean isDataSourceEvent(String eventType) { return DATA_SOURCE_EVENT.equals(eventType); }
    public static boolean isDataSourceEventName(String eventType) { return DATA_SOURCE_EVENT.equals(eventType); }

    // Events and services

    public static void logThreadKey(AnalyticsEvent2 event, com.facebook.messaging.model.threadkey.ThreadKey threadKey) {
        event.putString("thread_key", threadKey.buildKeyString());
    }

    public static <T> T getDisplayConfig(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getMapHolder(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }

    public static void addTabTitle(android.content.Context context, java.util.ArrayList titles, int resId) { titles.add(context.getString(resId)); }

    public static android.view.ViewPropertyAnimator animate(com.facebook.litho.LithoView view) { return view.animate(); }

    /**
     * Lets the binder's super delegate fill the node info first, as a handler does before it adds
     * its own values; a binder without view, info or delegate throws.
     */
    public static void validate(ViewBinder3 binder) {
        java.util.Objects.requireNonNull(binder.view);
        java.util.Objects.requireNonNull(binder.info);
        binder.superDelegate.onInitializeAccessibilityNodeInfo(binder.view, binder.info);
    }

    /** The resource's Uri on the builder (its scheme already set): package, type and entry name, e.g. android.resource://pkg/raw/ring. */
    public static Uri buildResourceUri(Resources resources, Uri.Builder builder, int resId) {
        return builder.authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }
}
