package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;

import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppointmentEventHelper {
    private AppointmentEventHelper() {
    }

    // Hashes: a long's own hash, to start or extend the 31-based chains of hashCode()

    public static int hashLong(long value) { return Long.hashCode(value); }
    public static int hashOfLong(long value) { return Long.hashCode(value); }
    public static int hashLongValue(long value) { return Long.hashCode(value); }
    public static int longHash(long value) { return Long.hashCode(value); }
    /** The first step of a chain: the long's hash, already scaled for the next field. */
    public static int startLongHash(long value) { return Long.hashCode(value) * 31; }

    // Atomics, counters start at 0

    public static AtomicInteger create() { return new AtomicInteger(); }
    public static AtomicBoolean newAtomicBoolean() { return new AtomicBoolean(); }
    public static AtomicInteger newAtomicCounter() { return new AtomicInteger(); }
    public static AtomicInteger newAtomicInteger() { return new AtomicInteger(); }
    public static AtomicReference newAtomicReference() { return new AtomicReference(); }

    public static AtomicInteger newCounter() { return new AtomicInteger(); }
    public static AtomicBoolean newFlag() { return new AtomicBoolean(); }

    /** The clock service (id 131315 of the locators). */
    public static Clock2 createClock() { return ServiceLocator.get(131315); }
    /** The wall clock service (id 197313), in milliseconds. */
    public static Clock3 getClock() { return ServiceLocator6.getService(197313); }

    public static Configuration getConfiguration(Context context) {
        return context.getResources().getConfiguration();
    }

    /** The user's id as a number (the model keeps it as a string). */
    public static long userIdOf(User user) { return Long.parseLong(user.id); }
    public static long getUserId(User user) { return Long.parseLong(user.id); }
    public static long getUserIdLong(User user) { return Long.parseLong(user.id); }
    public static long userIdOfKey(UserKey key) { return Long.parseLong(key.id); }

    public static ElementNode nextNode(Iterator iterator) { return (ElementNode) iterator.next(); }
    public static ElementNode nextFields(Iterator iterator) { return (ElementNode) iterator.next(); }
    public static <T> T nextElement(Iterator iterator) { return (T) iterator.next(); }

    /** Appends separator, value, separator: "/12/" between the segments around it. */
    public static void appendLongSegment(String separator, StringBuilder sb, long value) {
        sb.append(separator).append(value).append(separator);
    }

    public static IndexOutOfBoundsException indexError(String prefix, String suffix, int index) {
        return new IndexOutOfBoundsException(prefix + index + suffix);
    }

    public static IllegalArgumentException createParseException(String message) {
        return new IllegalArgumentException(message);
    }

    // Parcels: a list is written as its size, then its items through the returned iterator

    public static Iterator writeSizeAndIterate(Parcel parcel, List list) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeListSizeAndIterate(Parcel parcel, List list) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Object readTypedValue(Parcel parcel, Class<Uri> type) {
        return parcel.readParcelable(type.getClassLoader());
    }

    public static void applyColor(View view, int color) { view.setBackgroundColor(color); }

    public static boolean isAtLeast(int value, int minimum) { return value >= minimum; }

    public static <T> T getItem(List list, int index) { return (T) list.get(index); }

    public static String toStringOrNull(Uri uri) { return uri != null ? uri.toString() : null; }

    /** The collection's items as strings; size is the array to start from, grown when too small. */
    public static String[] toStringArray(AbstractCollection collection, int size) { return (String[]) collection.toArray(new String[size]); }

    public static AtomicReference newReference() { return new AtomicReference(); }
    public static void setBackgroundColor(View view, int color) { view.setBackgroundColor(color); }

    public static void setXfermode(Paint paint, PorterDuff.Mode mode) { paint.setXfermode(new PorterDuffXfermode(mode)); }
    // Predicates handed in as functions

    public static boolean matches(Object value, Function1 predicate) { return (Boolean) predicate.invoke(value); }
    public static boolean matchesRegex(String text, String regex) { return text.matches(regex); }

    public static String toUriString(Uri uri) { return uri.toString(); }

    public static void applyVisibility(View view, int visibility) { view.setVisibility(visibility); }

    public static Iterator keyIteratorOf(Map map) { return map.keySet().iterator(); }

    public static AtomicBoolean createFlag() { return new AtomicBoolean(); }
    public static CountDownLatch newLatch() { return new CountDownLatch(1); }

    // Services behind the handles that fields hold

    public static <T> T getLogger(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getExecutor(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T resolve(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T executorFor(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T executorOf(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getExecutorFrom(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getAppointmentState(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getFlags(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static <T> T getPerformanceLogger(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static UserFlowLogger getUserFlowLogger(ServiceLocator7 handle) { return ServiceLocator7.get(handle); }
    public static UserFlowLogger getUserFlowLogger(LazyProvider4 handle) { return ServiceLocator7.get(handle); }
    /** Adds the service behind the handle to the list (an animation scheduler's animators). */
    public static void populate(ServiceLocator7 handle, List list) { list.add(ServiceLocator7.get(handle)); }

    // Users

    public static long getUserIdOf(User user) { return Long.parseLong(user.id); }
    public static long getLongId(User user) { return Long.parseLong(user.id); }
    public static UserKey userKeyOf(User user) { return user.userKey; }
    public static UserKey toKey(User user) { return user.userKey; }

    // JSON, views, menus, events

    /** The object's keys in their order. */
    public static List<String> keysOf(org.json.JSONObject json) {
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }

    /** The text of the node's field, or defaultValue when the field is absent or JSON null. */
    public static String getText(com.fasterxml.jackson.databind.JsonNode node, String field, String defaultValue) {
        return node.path(field).asText(defaultValue);
    }

    /** The number in the node's field, or defaultValue when the field is absent or not a number. */
    public static int getInt(com.fasterxml.jackson.databind.JsonNode node, String field, int defaultValue) {
        return node.path(field).asInt(defaultValue);
    }

    public static void setBackground(android.view.ViewGroup view, int color) { view.setBackgroundColor(color); }

    /** A name for what the uri points at: its last path segment. */
    public static String defaultNameFromUri(Uri uri) { return uri.getLastPathSegment(); }

    public static boolean handleMenuItem(android.view.MenuItem item, Function1 handler) { return (Boolean) handler.invoke(item); }

    public static void putAppointmentId(AnalyticsEvent2 event, long id) { event.putLong("appointment_id", id); }
    // Containers: the children laid out in a column in style, in order or reversed

    public static ComponentResult container(ComponentBox style, ArrayList children, boolean reverse) {
        return new ComponentResult(style, null, null, null, null, null, null, null, children, reverse);
    }
    /** A map of key to value, then each pair's first to its second. */
    public static Map pairsOf(String key, Object value, Pair2 first, Pair2 second) { return AnimationUtils2.mapOfPairs(key, value, first, second); }

    /** Puts the last pair into the builder and builds the map. */
    public static ImmutableMap putAndBuild(ImmutableMap.Builder builder, Object key, Object value) {
        builder.put(key, value);
        return builder.build();
    }
}
