package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AlphaMath {
    private AlphaMath() {
    }

    public static String asString(Object a0) { return String.valueOf(a0); }
    public static boolean getBoolean(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static boolean isFlagEnabled(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static Iterator iterate(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static java.util.concurrent.atomic.AtomicReference newAtomicReference(Object a0) { return new java.util.concurrent.atomic.AtomicReference<>(a0); }
    public static StringBuilder newBuilder() { return new StringBuilder(); }
    public static IllegalStateException newTypeMismatchException() { return new IllegalStateException("Type mismatch"); }
    public static <T> T nextItem(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static boolean readBooleanParam(Object a0, long a1) { return (Boolean) CoroutineUtils.configValue(a0, "getBoolean", a1); }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static long toLong(String a0) { return Long.parseLong(a0); }
    public static String toStringValue(Object a0) { return String.valueOf(a0); }
    public static IllegalStateException wrap(Object a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static void showToast(android.content.Context context, int resId, int duration) { android.widget.Toast.makeText(context, resId, duration).show(); }
}
