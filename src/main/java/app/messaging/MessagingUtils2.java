package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessagingUtils2 {
    private MessagingUtils2() {
    }

    public static String asString(Object a0) { return String.valueOf(a0); }
    public static String concatWithValue(String a0, Object a1) { return a0 + a1; }
    public static String concat(String a0, Object a1) { return a0 + a1; }
    public static <T> T firstOrNull(Object a0) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) a0); }
    public static int getMobileConfigInt(Object a0, long a1) { return ((Number) CoroutineUtils.configValue(a0, "getLong", a1)).intValue(); }
    public static int hashCodeOrZero(Object a0) { return Objects.hashCode(a0); }
    public static IllegalArgumentException illegalArgumentWithObject(Object a0, String a1) { return new IllegalArgumentException(String.valueOf(a0) + a1); }
    public static IllegalStateException illegalStateWithObject(Object a0, String a1) { return new IllegalStateException(String.valueOf(a0) + a1); }
    public static IllegalStateException internalEventError(String a0) { return new IllegalStateException(a0); }
    public static IllegalStateException invalidRegistryName(String a0) { return new IllegalStateException(a0); }
    public static boolean isNotEmpty(String a0) { return a0 != null && !(a0.toString().isEmpty()); }
    public static boolean isTrue(Object a0) { return Boolean.TRUE.equals(a0); }
    public static Iterator iteratorOf(Object a0) { return a0 instanceof Map ? ((Map<?, ?>) a0).entrySet().iterator() : ((Iterable<?>) a0).iterator(); }
    public static long longOrZero(Object a0) { return a0 == null ? 0L : ((Number) a0).longValue(); }
    public static Set newConcurrentSet() { return java.util.concurrent.ConcurrentHashMap.newKeySet(); }
    public static java.util.concurrent.atomic.AtomicInteger newCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static HashMap newMap() { return new HashMap<>(); }
    public static IllegalStateException noImplementationForKey(int a0) { return new IllegalStateException(String.valueOf(a0)); }
    public static boolean readBoolean(Object a0) { return (Boolean) a0; }
    public static String stringOf(Object a0) { return String.valueOf(a0); }
    public static int toInteger(Object a0) { return ((Number) a0).intValue(); }
    public static int toInt(Object a0) { return ((Number) a0).intValue(); }
    public static long toLong(Object a0) { return ((Number) a0).longValue(); }
    public static IllegalStateException unexpectedEvent(String a0) { return new IllegalStateException(a0); }
    public static UnsupportedOperationException unsupportedType(Object a0, String a1) { return new UnsupportedOperationException(String.valueOf(a0) + a1); }
    public static void checkFourNotNull(Object a0, Object a1, Object a2, Object a3) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); Objects.requireNonNull(a3); }
    public static String appendWrapped(Object value, String label, StringBuilder sb) { sb.append(label); sb.append(value); sb.append(')'); return sb.toString(); }
    public static String formatWithParen(String prefix, Object value) { return prefix + value + ')'; }
    public static void beginSystraceSection() { android.os.Trace.beginSection("MessagingUtils2"); }
    public static void endSystraceSection() { android.os.Trace.endSection(); }
    public static void endTraceSection() { android.os.Trace.endSection(); }
    public static void writeNullableString(android.os.Parcel parcel, String value) { parcel.writeInt(value == null ? 0 : 1); if (value != null) parcel.writeString(value); }
    public static void writeNullableInt(android.os.Parcel parcel, Integer value) { parcel.writeInt(value == null ? 0 : 1); if (value != null) parcel.writeInt(value); }
    public static Iterator writeCollectionSizeAndIterate(android.os.Parcel parcel, Collection values) { parcel.writeInt(values.size()); return values.iterator(); }
    public static Iterator writeSetSizeAndIterate(android.os.Parcel parcel, Collection values) { parcel.writeInt(values.size()); return values.iterator(); }
    public static long invokeAsLong(kotlin.jvm.functions.Function0 f) { return ((Number) f.invoke()).longValue(); }
    public static boolean isMainThread() { return android.os.Looper.myLooper() == android.os.Looper.getMainLooper(); }
    public static String substringRange(int start, int end, String s) { return s.substring(start, end); }
    public static String appendPair(String label, Object value, StringBuilder sb) { sb.append(label); sb.append(value); return sb.toString(); }
    public static int intOrZero(Integer value) { return value == null ? 0 : value; }
    public static boolean isTrueEquals(Boolean value) { return Boolean.TRUE.equals(value); }
    public static void checkNotNullPair(Object a0, Object a1) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); }
    public static boolean isWhitespaceAt(String s, int index) { return Character.isWhitespace(s.charAt(index)); }
    public static long getEntryKeyAsLong(Map.Entry entry) { return ((Number) entry.getKey()).longValue(); }
    public static void endPluginSection() { android.os.Trace.endSection(); }
    public static void endStateSystraceSection() { android.os.Trace.endSection(); }
    public static void endAvailabilityTrace() { android.os.Trace.endSection(); }
    public static void abortSystraceSection() { android.os.Trace.endSection(); }
    public static void endSection() { android.os.Trace.endSection(); }
    public static void endCall() { android.os.Trace.endSection(); }
    public static void closeTraceSections() { android.os.Trace.endSection(); }
    public static void endTrace() { android.os.Trace.endSection(); }
    public static void endRowSystraceSection() { android.os.Trace.endSection(); }
    public static void endItemTrace() { android.os.Trace.endSection(); }
    public static void endSpanSection() { android.os.Trace.endSection(); }
    public static void closeTraceSection() { android.os.Trace.endSection(); }
    public static void endMethodTrace() { android.os.Trace.endSection(); }
    public static void endCallbackTrace() { android.os.Trace.endSection(); }
    public static void endInterfaceSystrace() { android.os.Trace.endSection(); }
    public static void endCheck() { android.os.Trace.endSection(); }
}
