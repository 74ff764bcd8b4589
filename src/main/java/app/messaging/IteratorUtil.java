package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IteratorUtil {
    private IteratorUtil() {
    }

    public static int addHashCode(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static Integer boxInt(int a0) { return a0; }
    public static Long boxLong(long a0) { return a0; }
    public static int combinedHash(Object a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static boolean differs(int a0, int a1) { return a0 != a1; }
    public static int hashWithSeed(String a0, int a1) { return 31 * a1 + Objects.hashCode(a0); }
    public static String joinItems(String a0, Object a1) { return String.join(a0, (Iterable) a1); }
    public static String join(String a0, Object a1) { return String.join(a0, (Iterable) a1); }
    public static String lowercase(String a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static IllegalStateException missingParamsError() { return new IllegalStateException("Missing params"); }
    public static IllegalStateException missingThreadKeyError() { return new IllegalStateException("Missing thread key"); }
    public static IllegalStateException missingUserSessionError() { return new IllegalStateException("Missing user session"); }
    public static ArrayList mutableListOf(Object a0) { return new ArrayList<>((Collection) a0); }
    public static RuntimeException newException() { return new RuntimeException(""); }
    public static <T> T nextElement(Object a0) { return (T) ((Iterator<?>) a0).next(); }
    public static boolean notEqual(int a0, int a1) { return a0 != a1; }
    public static int nullableHash(String a0) { return Objects.hashCode(a0); }
    public static int ordinalOf(Object a0) { return ((Enum<?>) a0).ordinal(); }
    public static int safeHash(String a0) { return Objects.hashCode(a0); }
    public static int sizeOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).size() : a0 instanceof Object[] ? ((Object[]) a0).length : a0 instanceof CharSequence ? ((CharSequence) a0).length() : ((Collection<?>) a0).size(); }
    public static void throwIndexOverflow() { throw new IllegalStateException("Index overflow"); }
    public static boolean toBoolean(int a0) { return a0 != 0; }
    public static long toLongValue(Object a0) { return ((Number) a0).longValue(); }
    public static String toLowerRoot(Object a0) { return a0.toString().toLowerCase(java.util.Locale.ROOT); }
    public static String trimToString(Object a0) { return a0.toString().trim(); }
    public static String trim(String a0) { return a0.toString().trim(); }
    public static IllegalStateException unexpectedBranch(Object a0, Object a1, int a2, boolean a3) { return new IllegalStateException(String.valueOf(a0) + a1 + a2 + a3); }
    public static Boolean wrapBoolean(boolean a0) { return a0; }
    public static android.net.Uri parseUri(String s) { return android.net.Uri.parse(s); }
    public static android.content.Intent newIntent() { return new android.content.Intent(); }
    public static boolean isOneOr(int value, boolean forced) { return value == 1 || forced; }
    public static String getFormattedString(android.content.res.Resources res, Object arg, int resId) { return res.getString(resId, arg); }
    public static String threadKeyToString(Object key) { return String.valueOf(key); }
    public static int ordinalChecked(Enum e, int index) { return e.ordinal(); }
    public static void checkAllNotNull(Object a0, Object a1, Object a2) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); }
    public static String optStringChecked(String key, org.json.JSONObject json) { return Objects.requireNonNull(json.optString(key)); }
    public static boolean isNonZeroInt(long value) { return (int) value != 0; }
    public static Integer readIntFromParcel(android.os.Parcel parcel) { return parcel.readInt(); }
}
