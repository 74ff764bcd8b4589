/*
 * Static helpers shared across the messaging code: null checks, number and string conversions,
 * exception and toString builders, Parcel writes, ends of Android trace sections, preference edits
 * and lookups of services by id. Most are one-line wrappers over Java, Android, Kotlin or guava
 * calls. The Parcel helpers write a presence flag or a size before the data, so the reading side
 * must read in that same order. Each trace-ending helper closes the section most recently begun on
 * the calling thread, so it needs a matching begin on that thread.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessagingUtils2 {
    // A private constructor, so the class is never instantiated.
    private MessagingUtils2() {
    }

    // A null value becomes the text "null" rather than throwing; stringOf does the same.
    public static String asString(Object value) { return String.valueOf(value); }
    // These checks run in argument order and throw NullPointerException at the first null, so
    // later arguments are not checked once an earlier one fails. checkArgs, checkNotNullAll,
    // checkNotNullArgs and checkFourNotNull work the same way.
    public static void checkAllNotNull(Object value1, Object value2, Object value3, Object value4) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(value4); }
    public static void checkArgs(Object value1, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static void checkArgs(Object value1, Object value2, Object value3, Object value4) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(value4); }
    // Like the other four-argument checks; text is checked last.
    public static void checkLaunchArguments(Object value1, Object value2, Object value3, Object text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(text); }
    public static void checkNonNullArgs(Object value1, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static void checkNotNullAll(Object value1, Object value2, Object value3, Object value4) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(value4); }
    public static void checkNotNullArgs(Object value1, Object value2, Object value3, Object value4) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); Objects.requireNonNull(value4); }
    // Plain concatenation: concatWithValue("id=", 5) gives "id=5", and a null text or value prints
    // as "null".
    public static String concatWithValue(String text, Object value) { return text + value; }
    public static String concat(String text, Object value) { return text + value; }
    // Kotlin's firstOrNull gives null for an empty Iterable; value must be an Iterable, and the
    // cast to T is unchecked.
    public static <T> T firstOrNull(Object value) { return (T) kotlin.collections.CollectionsKt.firstOrNull((Iterable) value); }
    // The config value is read as a long and narrowed with intValue, which keeps only the low 32
    // bits: 4294967297L becomes 1.
    public static int getMobileConfigInt(Object config, long key) { return ((Number) CoroutineUtils.configValue(config, "getLong", key)).intValue(); }
    // Null gives flag; any other value must be a Boolean or the cast throws ClassCastException.
    public static boolean getOrDefault(Object value, boolean flag) { return value != null ? (Boolean) value : flag; }
    // Objects.hashCode gives 0 for null.
    public static int hashCodeOrZero(Object value) { return Objects.hashCode(value); }
    // Builds the exception but does not throw it; the caller throws it. A null value prints as
    // "null" before text.
    public static IllegalArgumentException illegalArgumentWithObject(Object value, String text) { return new IllegalArgumentException(String.valueOf(value) + text); }
    public static IllegalStateException illegalStateWithObject(Object value, String text) { return new IllegalStateException(String.valueOf(value) + text); }
    public static IllegalStateException internalEventError(String message) { return new IllegalStateException(message); }
    public static IllegalStateException invalidRegistryName(String message) { return new IllegalStateException(message); }
    // Null and "" give false; a string of only spaces such as " " gives true, since only the
    // length is checked.
    public static boolean isNotEmpty(String text) { return text != null && !(text.toString().isEmpty()); }
    // A null or non-Boolean value gives false, as does Boolean.FALSE.
    public static boolean isTrue(Object value) { return Boolean.TRUE.equals(value); }
    // A Map iterates over its entries; anything else must be an Iterable, or the cast throws
    // ClassCastException.
    public static Iterator iteratorOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).entrySet().iterator() : ((Iterable<?>) value).iterator(); }
    // Null reads as 0; otherwise value must be a Number, and a double is truncated (2.7 gives 2).
    public static long longOrZero(Object value) { return value == null ? 0L : ((Number) value).longValue(); }
    // A thread-safe set backed by ConcurrentHashMap; it rejects null elements with
    // NullPointerException.
    public static Set newConcurrentSet() { return java.util.concurrent.ConcurrentHashMap.newKeySet(); }
    // Starts at 0.
    public static java.util.concurrent.atomic.AtomicInteger newCounter() { return new java.util.concurrent.atomic.AtomicInteger(); }
    public static HashMap newMap() { return new HashMap<>(); }
    // The message is the int's decimal text, e.g. 42 gives "42".
    public static IllegalStateException noImplementationForKey(int message) { return new IllegalStateException(String.valueOf(message)); }
    // Unboxes directly, so null throws NullPointerException; getOrDefault is the null-tolerant
    // form.
    public static boolean readBoolean(Object value) { return (Boolean) value; }
    public static String stringOf(Object value) { return String.valueOf(value); }
    // intValue narrows: 3.9 gives 3, and a long above the int range keeps only its low 32 bits.
    // toInt is the same.
    public static int toInteger(Object value) { return ((Number) value).intValue(); }
    public static int toInt(Object value) { return ((Number) value).intValue(); }
    public static long toLong(Object value) { return ((Number) value).longValue(); }
    public static IllegalStateException unexpectedEvent(String message) { return new IllegalStateException(message); }
    public static UnsupportedOperationException unsupportedType(Object value, String text) { return new UnsupportedOperationException(String.valueOf(value) + text); }
    public static void checkFourNotNull(Object a0, Object a1, Object a2, Object a3) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2); Objects.requireNonNull(a3); }
    // Appends to whatever sb already holds and returns all of it: with sb "Foo(a=1", label ", b="
    // and value 2 the result is "Foo(a=1, b=2)".
    public static String appendWrapped(Object value, String label, StringBuilder sb) { sb.append(label); sb.append(value); sb.append(')'); return sb.toString(); }
    // formatWithParen("x=", 1) gives "x=1)"; the opening parenthesis must already be in prefix.
    public static String formatWithParen(String prefix, Object value) { return prefix + value + ')'; }
    // Begins a section with the fixed name "MessagingUtils2"; one of the end helpers below must
    // close it on the same thread.
    public static void beginSystraceSection() { android.os.Trace.beginSection("MessagingUtils2"); }
    // Closes the section most recently begun on this thread. Every other end, close and abort
    // helper here makes the same single call.
    public static void endSystraceSection() { android.os.Trace.endSection(); }
    public static void endTraceSection() { android.os.Trace.endSection(); }
    // Writes 0 for null or 1 followed by the string; the reader reads the flag first
    // (readBooleanFlag) and reads the string only when it is set.
    public static void writeNullableString(android.os.Parcel parcel, String value) { parcel.writeInt(value == null ? 0 : 1); if (value != null) parcel.writeString(value); }
    // The same flag-then-value layout as writeNullableString, with the value written as an int.
    public static void writeNullableInt(android.os.Parcel parcel, Integer value) { parcel.writeInt(value == null ? 0 : 1); if (value != null) parcel.writeInt(value); }
    // Writes only the count and hands back the iterator; the caller must write every element in
    // order, so the reader can read the count and then that many elements.
    public static Iterator writeCollectionSizeAndIterate(android.os.Parcel parcel, Collection values) { parcel.writeInt(values.size()); return values.iterator(); }
    public static Iterator writeSetSizeAndIterate(android.os.Parcel parcel, Collection values) { parcel.writeInt(values.size()); return values.iterator(); }
    // f must return a Number; a null or non-Number result throws.
    public static long invokeAsLong(kotlin.jvm.functions.Function0 f) { return ((Number) f.invoke()).longValue(); }
    // A thread without a Looper has a null myLooper and gives false.
    public static boolean isMainThread() { return android.os.Looper.myLooper() == android.os.Looper.getMainLooper(); }
    // The string is the last argument; the indices follow String.substring and throw when out of
    // range.
    public static String substringRange(int start, int end, String s) { return s.substring(start, end); }
    public static String appendPair(String label, Object value, StringBuilder sb) { sb.append(label); sb.append(value); return sb.toString(); }
    // Null reads as 0.
    public static int intOrZero(Integer value) { return value == null ? 0 : value; }
    public static boolean isTrueEquals(Boolean value) { return Boolean.TRUE.equals(value); }
    public static void checkNotNullPair(Object a0, Object a1) { Objects.requireNonNull(a0); Objects.requireNonNull(a1); }
    // Uses Java's Character.isWhitespace, which does not count the no-break space U+00A0;
    // isCharInvalid uses Kotlin's isWhitespace, which also counts space characters such as U+00A0.
    public static boolean isWhitespaceAt(String s, int index) { return Character.isWhitespace(s.charAt(index)); }
    // The entry's key must be a Number; longValue widens or truncates it.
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
    // The same flag-then-value layout, with a long value.
    public static void writeNullableLong(android.os.Parcel parcel, Long value) { parcel.writeInt(value == null ? 0 : 1); if (value != null) parcel.writeLong(value); }
    // After the flag, true is written as 1 and false as 0, so a present true value takes two ints,
    // 1 then 1.
    public static void writeNullableBoolean(android.os.Parcel parcel, Boolean value) { parcel.writeInt(value == null ? 0 : 1); if (value != null) parcel.writeInt(value ? 1 : 0); }
    // Calls writeToParcel directly, so no class name is written; the reader must know the concrete
    // type to rebuild it.
    public static void writeNullableParcelable(android.os.Parcel parcel, android.os.Parcelable value, int flags) { parcel.writeInt(value == null ? 0 : 1); if (value != null) value.writeToParcel(parcel, flags); }
    // Like writeCollectionSizeAndIterate: the count first, then the caller writes each element.
    public static Iterator writeSizeAndIterate(android.os.Parcel parcel, Collection values) { parcel.writeInt(values.size()); return values.iterator(); }
    // Reads the presence flag written by the writeNullable helpers; any non-zero int counts as
    // present.
    public static boolean readBooleanFlag(android.os.Parcel parcel) { return parcel.readInt() != 0; }
    public static void closeRowSection() { android.os.Trace.endSection(); }
    public static void endInitTrace() { android.os.Trace.endSection(); }
    public static void endPluginGateSection() { android.os.Trace.endSection(); }
    // Appends the label and the int to sb and returns all of sb's text; appendWithBoolean does the
    // same with a boolean.
    public static String appendWithInt(String label, StringBuilder sb, int value) { return sb.append(label).append(value).toString(); }
    public static String wrapField(String prefix, Object value) { return prefix + value + ')'; }
    public static String appendWithBoolean(String label, StringBuilder sb, boolean value) { return sb.append(label).append(value).toString(); }
    public static boolean isCharInvalid(String text, int index) { return kotlin.text.CharsKt.isWhitespace(text.charAt(index)); }
    // The provider must give an FbSharedPreferences; nothing is stored until the returned editor
    // commits.
    public static PrefsEditor2 openPreferencesEditor(Provider4 prefs) { return ((com.facebook.prefs.shared.FbSharedPreferences) prefs.get()).edit(); }

    /** The service behind id in the scope that the context gives (see ServiceTable). */
    public static Object resolveFromContext(android.content.Context context, int id) { return ServiceTable.get(id, context); }

    // Uses the identity hash, not the object's own hashCode, and writes it in hex without leading
    // zeros.
    public static StringBuilder appendIdentityHash(StringBuilder sb, Object view) { return sb.append(Integer.toHexString(System.identityHashCode(view))); }

    /** The two states that lazily resolved plugins and gates are cached in (LoadState2 names them several ways). */
    public static final Object PRESENT_STATE = new Object();
    // A plain Object equals only itself, so these states are told apart by identity.
    public static final Object ABSENT_STATE = new Object();

    /** The cached state for a gate's override: present when on, absent when off. */
    public static Object selectTriState(Boolean enabled) { return enabled ? PRESENT_STATE : ABSENT_STATE; }
    /** Sets types[0] to the multi-select state's key when enabled is non-zero; says whether it did. */
    public static boolean setInboxMultiSelectKey(String[] types, int enabled) {
        // A zero value leaves types untouched; otherwise types must have at least one slot, and
        // its first one is overwritten.
        if (enabled == 0) {
            return false;
        }
        types[0] = "INBOX_MULTI_SELECT_STATE";
        return true;
    }

    // Same as openPreferencesEditor, but over a LazyProvider2.
    public static PrefsEditor2 editPreferences(LazyProvider2 prefs) { return ((com.facebook.prefs.shared.FbSharedPreferences) prefs.get()).edit(); }
    // Writes and commits in one call, so the caller does not commit again.
    public static void setBooleanTrue(PrefsEditor2 editor, PrefKey key) { editor.putBoolean(key, true); editor.commit(); }
    // prefs may be an editor already or the preferences themselves; with the preferences a fresh
    // editor is opened. Any other type throws ClassCastException.
    public static void putBooleanAndCommit(Object prefs, PreferenceKey key, boolean value) {
        PrefsEditor2 editor = prefs instanceof PrefsEditor2 ? (PrefsEditor2) prefs : ((com.facebook.prefs.shared.FbSharedPreferences) prefs).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static long currentTime(Clock clock) { return clock.now(); }
    // Resolves the Clock from the provider on every call, then reads it.
    public static long currentTime(LazyProvider2 clock) { return ((Clock) clock.get()).now(); }
    // The same result as currentTime(LazyProvider2).
    public static long currentTimeFallback(LazyProvider2 clock) { return currentTime(clock); }

    public static String appendAndBuild(String label, String value, StringBuilder sb) { return sb.append(label).append(value).toString(); }
    // Note the argument order: the builder comes before the boolean, unlike appendAndBuild(String,
    // String, StringBuilder).
    public static String appendAndBuild(String label, StringBuilder sb, boolean value) { return appendWithBoolean(label, sb, value); }
    // Appends the label, the value and a closing parenthesis, like appendWrapped.
    public static String finishToString(Object value, String label, StringBuilder sb) { return sb.append(label).append(value).append(')').toString(); }

    // Paints the view with the scheme's surface colour as a solid background.
    public static void setBackgroundFromScheme(android.view.View view, com.facebook.mig.scheme.interfaces.MigColorScheme scheme) { view.setBackgroundColor(scheme.getSurfaceColor()); }
    /** Sends intent to the app's receivers of its action. */
    public static void dispatchIntent(android.content.Context context, android.content.Intent intent) { context.sendBroadcast(intent); }
    /** Adds the thread key of the iterator's next thread summary to keys. */
    public static void addThreadSummaryKey(List keys, Iterator summaries) { keys.add(((com.facebook.messaging.model.threads.ThreadSummary) summaries.next()).threadKey); }

    /** The service (id 114961) that gives the session holder of a context. */
    public static ComponentRegistry getRegistry() { return (ComponentRegistry) ServiceTable.get(114961, null); }
    /** The logged-in user (service 16696). */
    public static com.facebook.user.model.User getLoggedInUser() { return (com.facebook.user.model.User) ServiceTable.get(16696, null); }
    /** The bits of value from shift up (a packed specifier's type field). */
    public static int extractBits(long value, int shift) { return (int) (value >>> shift); }
    // The same as appendAndBuild(String, String, StringBuilder).
    public static String appendPairAndBuild(String label, String value, StringBuilder builder) { return builder.append(label).append(value).toString(); }
    // Hands the call on to CommonProviders.
    public static ServiceLocator7 getMessagingProvider() { return CommonProviders.getMessagingProvider(); }
    /** The boolean that the service behind id gives. */
    public static boolean getBooleanFromService(int id) { return (Boolean) ServiceLocator5.resolve(id); }
    /** The boolean that service 16694 gives, or defaultValue while it has none (as TraceUtils reads it). */
    public static boolean getOrDefaultBoolean(boolean defaultValue) {
        // find, unlike get, can return null when the service has no value, and that null is what
        // selects the default.
        Object value = ServiceTable.find(16694, null);
        // A non-null value must be a Boolean or the cast throws ClassCastException.
        return value == null ? defaultValue : (Boolean) value;
    }
    /** Whether value equals what service 16694 gives; false while it has none. */
    public static boolean equalsServiceValue(Object value) { return value.equals(ServiceTable.find(16694, null)); }
    /** The boolean an optional holds (a guava Optional or the Boolean itself), or defaultValue when it holds none. */
    public static boolean getOptionalBoolean(Object optional, boolean defaultValue) {
        // Optional.or returns the held value or the boxed default, so an absent Optional gives
        // defaultValue.
        if (optional instanceof com.google.common.base.Optional) {
            return (Boolean) ((com.google.common.base.Optional) optional).or(defaultValue);
        }
        // A null or any other non-Boolean object also gives defaultValue.
        return optional instanceof Boolean ? (Boolean) optional : defaultValue;
    }
    /** The user-session provider of the current scope (service 82373). */
    public static UserSessionProvider2 getCachedService() { return (UserSessionProvider2) ServiceLocator6.resolve(ServiceLocatorKeys.currentScope(), 82373); }
    /** The snapshot of the app's components for the application. */
    public static AppComponentsSnapshot getStateForContext() { return AppComponents.of((android.app.Application) AppContextProvider.get().getApplicationContext()); }
    public static SessionService2 getSessionService() { return (SessionService2) ServiceLocator5.resolve(132942); }
    /** Creates the named event and logs it when it is sampled. */
    public static void logIfSampled(AnalyticsLogger logger, String eventName) {
        // The event is always created but logged only when it is sampled; an unsampled event is
        // dropped.
        AnalyticsEvent2 event = logger.createEvent(eventName);
        if (event.isSampled()) {
            event.log();
        }
    }
    /** Whether a thread's verification status (a VerificationStatus when it has one) says verified. */
    public static boolean isVerified(Object status) { return status instanceof VerificationStatus && ((VerificationStatus) status).isVerified(); }
}
