package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.litho.ComponentsSystrace;
import com.fasterxml.jackson.core.JsonParser;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TraceUtils {
    @NeverInline
    public static int extractBitField(long value, int shift) {
        // Keeps six bits, so the result is always 0..63. For example, value 0xFC0 with shift 6
        // gives 63. Java uses only the low six bits of shift.
        return (int)((value >>> shift) & 0x3FL);
    }

    @NeverInline
    public static int readTableOffset(FlatTable table, int index, int baseOffset) {
        int offset = table.vectorPosition(index);
        // Slots are four bytes wide. The int stored at the slot is relative to the slot itself.
        // For example, vector position 100 with baseOffset 2 gives slot 108, and a stored 20 gives
        // 128.
        int position = offset + 4 * baseOffset;
        int valueOffset = table.buffer.getInt(position);
        return position + valueOffset;
    }

    @NeverInline
    public static int readIntField(FlatTable table, int index) {
        int offset = table.fieldOffset(index);
        // An offset of 0 means the field is absent, so the default 0 is returned without reading
        // the buffer.
        if (offset != 0) {
            // The field offset is relative to the table start, so table.position is added before
            // reading.
            int value = table.buffer.getInt(offset + table.position);
            return value;
        }
        return 0;
    }

    @NeverInline
    public static int intOrZero(Number number) {
        // Null maps to 0.
        return number != null ? number.intValue() : 0;
    }

    public static int hashCodeOrZero(Object object) {
        return object != null ? object.hashCode() : 0;
    }

    public static int getIntFromMap(Object key, Map map) {
        Object raw = map.get(key);
        // Null is rejected before the cast. A non-Number value throws ClassCastException.
        Preconditions2.checkNotNullValue(raw);
        return ((Number) raw).intValue();
    }

    public static long currentTime(Provider4 provider) {
        Object raw = provider.get();
        return ((Clock3) raw).now();
    }

    @NeverInline
    public static long currentTimeViaClock(Provider4 provider) {
        Object raw = provider.get();
        return ((Clock3) raw).now();
    }

    public static long currentTimeFallback(Provider4 provider) {
        Object raw = provider.get();
        return ((Clock3) raw).now();
    }

    @NeverInline
    public static long longOrZero(Number number) {
        // Null maps to 0L.
        return number != null ? number.longValue() : 0L;
    }

    @NeverInline
    public static long getEntryKeyAsLong(Map.Entry entry) {
        Object raw = entry.getKey();
        // Throws ClassCastException unless the key is a Number.
        return ((Number) raw).longValue();
    }

    public static long invokeAsLong(Function0 callback) {
        Object raw = callback.invoke();
        // The callback's result must be a non-null Number.
        return ((Number) raw).longValue();
    }

    // Reads the byte at the given index from an array of longs packing eight bytes each.
    public static long getPackedByte(long[] array, int index) {
        // index >> 3 picks the word and (index & 7) << 3 picks the bit offset inside it. For
        // example, index 10 reads word 1 shifted right by 16. The 0xFF mask drops any sign bits
        // brought in by the arithmetic shift.
        return (array[index >> 3] >> ((index & 7) << 3)) & 0xFFL;
    }

    @NeverInline
    public static UserSessionProvider2 getCachedService() {
        Context services = ServiceLocatorKeys.currentScope();
        Object raw = ServiceLocator6.resolve(services, 82373);
        return (UserSessionProvider2)raw;
    }

    @NeverInline
    public static ComponentResult2 getComponentFromRegistry() {
        Object raw = ServiceLocator5.resolve(114961);
        ComponentRegistry registry = (ComponentRegistry)raw;
        Context context = AppContextProvider.get();
        return registry.forContext(context);
    }

    @NeverInline
    public static ComponentRegistry getRegistry() {
        Object raw = ServiceLocator5.resolve(114961);
        return (ComponentRegistry)raw;
    }

    @NeverInline
    public static AppComponentsSnapshot getStateForContext() {
        Context context = AppContextProvider.get();
        return AppComponents.of((Application) context.getApplicationContext());
    }

    public static StaticUnitConfig createStaticUnitConfig(String name) {
        Integer mode = LazyMode.DEFAULT;
        return new StaticUnitConfig(mode, null, name, null, false);
    }

    @NeverInline
    public static AuxService getAuxService() {
        Context services = ServiceLocatorKeys.currentScope();
        Object raw = ServiceLocator6.resolve(services, 114964);
        return (AuxService)raw;
    }

    public static PrefsEditor2 editPreferences(Provider4 provider) {
        Object raw = provider.get();
        return ((FbSharedPreferences)raw).edit();
    }

    public static PrefsEditor2 openPreferencesEditor(Provider4 provider) {
        Object raw = provider.get();
        return ((FbSharedPreferences)raw).edit();
    }

    @NeverInline
    public static User getLoggedInUser() {
        Object raw = ServiceLocator8.<Provider4>lookup(16696).get();
        Preconditions2.checkNotNull(raw);
        return (User)raw;
    }

    // No implementation is bound for this spec, so the result is always null.
    public static TimestampConfig registerTimestampSpec(TraceSession3 session) {
        // The section opens and closes with no work between, and null is returned.
        session.begin("messaging.threadlist.threadtimestamp.ThreadTimestampInterfaceSpec", "getTimestampTextConfig");
        session.end();
        return null;
    }

    @NeverInline
    public static SessionService2 getSessionService() {
        Object raw = ServiceLocator5.resolve(132942);
        return (SessionService2)raw;
    }

    @NeverInline
    public static Iterator writeCollectionSizeAndIterate(Parcel parcel, ImmutableCollection collection) {
        // The size goes out before the elements, so the caller must write exactly that many items
        // from the iterator.
        parcel.writeInt(collection.size());
        return collection.iterator();
    }

    @NeverInline
    public static IllegalArgumentException noImplementationForKey(int key) {
        String message = String.format("No implementation bound to key: %s", key);
        return new IllegalArgumentException(message);
    }

    public static IllegalArgumentException illegalArgumentForState(JsonParser parser, String prefix) {
        String message = new StringBuilder(prefix).append(parser.currentToken()).toString();
        return new IllegalArgumentException(message);
    }

    @NeverInline
    public static IllegalArgumentException illegalArgumentWithObject(Object object, String prefix) {
        String message = new StringBuilder(prefix).append(object).toString();
        return new IllegalArgumentException(message);
    }

    @NeverInline
    public static IllegalArgumentException internalEventError(String eventName) {
        String message = StringUtils2.concatStrings("Internal error, event not handled by this handler: ", eventName);
        return new IllegalArgumentException(message);
    }

    public static IllegalArgumentException illegalArgumentWithDot(StringBuilder builder) {
        // Appends to the caller's builder, which keeps the trailing dot afterwards.
        builder.append('.');
        String message = builder.toString();
        return new IllegalArgumentException(message);
    }

    @NeverInline
    public static IllegalStateException illegalStateWithObject(Object object, String prefix) {
        String message = new StringBuilder(prefix).append(object).toString();
        return new IllegalStateException(message);
    }

    public static Integer getMobileConfigInt(Object provider, long key) {
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)provider;
        // The long is narrowed to int and loses its high 32 bits. For example, 2^32 + 5 becomes 5.
        return (int)config.getLong(key);
    }

    @NeverInline
    public static Object resolveFromContext(Context context, int type) {
        Preconditions2.checkNotNullArgument(context, 1);
        return ComponentLocator2.resolve(context, type);
    }

    @NeverInline
    public static Object selectTriState(Boolean value) {
        // A null Boolean throws NullPointerException on unboxing.
        if (value) {
            return LoadState2.YES;
        }
        return LoadState2.NO;
    }

    public static RuntimeException invalidRegistryName(String name) {
        String message = StringUtils2.concatThreeStrings("Invalid registry name \"", name, "\"!");
        return new RuntimeException(message);
    }

    public static String substringRange(int end, int start, String text) {
        // end is inclusive and comes first in the argument list. For example, (3, 1, "abcdef")
        // gives "bcd". end + 1 past the text length throws.
        CharSequence sub = text.subSequence(start, end + 1);
        return sub.toString();
    }

    public static String getNullableString(ValueProvider provider) {
        return provider != null ? (String)provider.invoke() : null;
    }

    public static String concatValue(Object value, String prefix) {
        String valueString = String.valueOf(value);
        // String.valueOf(null) is "null", so a null value still gets appended. A fresh copy of
        // prefix comes back only when the value's text is empty.
        return valueString.length() != 0 ? prefix.concat(valueString) : new String(prefix);
    }

    @NeverInline
    public static String appendWrapped(Object value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        // Only the closing parenthesis is added, so the prefix must carry the opening one. For
        // example, formatWithParen("Foo(", 3) gives "Foo(3)".
        builder.append(")");
        return builder.toString();
    }

    public static String formatWithParen(String prefix, Object value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(")");
        return builder.toString();
    }

    @NeverInline
    public static String appendPair(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    @NeverInline
    public static String appendWithInt(String first, StringBuilder builder, int number) {
        builder.append(first);
        builder.append(number);
        return builder.toString();
    }

    public static String appendWithBoolean(String first, StringBuilder builder, boolean flag) {
        builder.append(first);
        builder.append(flag);
        return builder.toString();
    }

    @NeverInline
    public static StringBuilder hexStringBuilder(int value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        // Negative values print as unsigned hex. For example, -1 gives "ffffffff".
        String hex = Integer.toHexString(value);
        builder.append(hex);
        return builder;
    }

    @NeverInline
    public static Throwable wrapAsRuntimeException(Throwable throwable) {
        // If the cause is already a RuntimeException, it is returned unwrapped. Otherwise,
        // including when the cause is null, the throwable itself is wrapped and keeps its message.
        Throwable cause = throwable.getCause();
        if (!(cause instanceof RuntimeException)) {
            String message = throwable.getMessage();
            cause = new RuntimeException(message, throwable);
        }
        return cause;
    }

    public static UnsupportedOperationException unsupportedWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        return new UnsupportedOperationException(message);
    }

    public static HashSet copyToHashSet(Collection collection) {
        // A null collection yields an empty set rather than an error.
        return collection != null ? new HashSet(collection) : new HashSet();
    }

    public static Iterator writeSetSizeAndIterate(Parcel parcel, java.util.Set set) {
        // The caller must write exactly set.size() elements after this count.
        parcel.writeInt(set.size());
        return set.iterator();
    }

    public static java.util.Set newConcurrentSet() {
        // The set is backed by ConcurrentHashMap, so it rejects null elements.
        java.util.Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        Preconditions2.checkNotNull(set);
        return set;
    }

    public static void endComponentsTraceIfEnabled() {
        if (ComponentsSystrace.A00.isTracing()) {
            ComponentsSystrace.A00();
        }
    }

    @NeverInline
    public static void beginSystraceSection() {
        // Despite its name this closes a plug-in's init section (its callers open it before);
        // endSystraceSection closes a call section. Both use the same tag check.
        if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, -1763805368);
        }
    }

    @NeverInline
    public static void endSystraceSection() {
        if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
        }
    }

    @NeverInline
    public static void dispatchIntent(Context context, Intent intent) {
        Object raw = ComponentLocator2.resolve(context, 65605);
        ((IntentDispatcher2)raw).dispatch(intent);
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable data, int flags) {
        // Nullable writers put a 0 for null, or a 1 followed by the value. The reader must consume
        // the flag first.
        if (data == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(data, flags);
        }
    }

    public static void writeNullableBoolean(Parcel parcel, Boolean value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            int asInt = value ? 1 : 0;
            parcel.writeInt(asInt);
        }
    }

    public static void writeNullableEnum(Parcel parcel, Enum enumValue) {
        if (enumValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only the ordinal is written, so reordering the enum's constants changes how existing
            // parcels read back.
            parcel.writeInt(enumValue.ordinal());
        }
    }

    public static void writeNullableInt(Parcel parcel, Number number) {
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
    }

    public static void writeNullableLong(Parcel parcel, Number number) {
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(number.longValue());
        }
    }

    public static void writeNullableString(Parcel parcel, String str) {
        if (str == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(str);
        }
    }

    @NeverInline
    public static void setBackgroundFromScheme(View view, MigColorScheme scheme) {
        int surfaceColor = scheme.getSurfaceColor();
        ColorDrawable drawable = new ColorDrawable(surfaceColor);
        view.setBackground(drawable);
    }

    @NeverInline
    public static void logEventWithSurfaceAndTarget(EnumValueProvider eventType, AnalyticsEvent2 event, LogParams2 surface, LogParams2 target) {
        event.putEnum(eventType, "event_type");
        event.putParams(surface, "surface");
        event.putParams(target, "target");
    }

    public static void logClickAttribution(EnumValueProvider attribution, AnalyticsEvent2 event, LogParams2 surface, LogParams2 target) {
        // Builds inside out: the attribution goes on surface, surface goes into target, and target
        // goes into the event. Logging happens last.
        surface.putEnum(attribution, "click_attribution");
        target.putParams(surface, "click");
        event.putParams(target, "action_context");
        event.log();
    }

    @NeverInline
    public static void logActionContextEvent(EnumValueProvider eventType, AnalyticsEvent2 event, LogParams2 surface, LogParams2 actionContext, LogParams2 target) {
        event.putEnum(eventType, "event_type");
        event.putParams(surface, "surface");
        event.putParams(actionContext, "action_context");
        event.putParams(target, "target");
    }

    public static void logMajorMinorSurface(EnumValueProvider major, LogParams2 surface) {
        surface.putEnum(major, "major_surface");
        surface.putEnum(ActionSurface.NA, "minor_surface");
    }

    public static void logIfSampled(AnalyticsLogger sampler, String eventName) {
        AnalyticsEvent2 event = sampler.createEvent(eventName);
        // Unsampled events are created but never logged.
        if (event.isSampled()) {
            event.log();
        }
    }

    @NeverInline
    public static void logPageIdEvent(AnalyticsEvent2 event, LogParams2 params, String pageId) {
        event.putParams(params, "event_data");
        // A null or non-numeric pageId throws NumberFormatException after event_data is set but
        // before the event is logged.
        long id = Long.parseLong(pageId);
        event.putLong("page_id", id);
        event.log();
    }

    @NeverInline
    public static void putCurrentTimeAndCommit(Provider4 clock, PrefsEditor2 editor, PrefKey key) {
        Object raw = clock.get();
        long now = ((Clock3)raw).now();
        editor.putLong(key, now);
        editor.commit();
    }

    @NeverInline
    public static void traceWithSimpleName(Component2 component, String section) {
        String simpleName = component.getSimpleName();
        ComponentsSystrace.A01(StringUtils2.concatStrings(section, simpleName));
    }

    public static void openThreadSummary(ThreadViewListener2 listener, NavigationTrigger trigger, ThreadData threadData, ThreadViewParamsBuilder builder) {
        builder.navigationTrigger = trigger;
        // This mutates the caller's builder before the params are built from it.
        builder.threadViewMode = ThreadViewMode.THREAD_SUMMARY;
        ThreadViewParams params = new ThreadViewParams(builder);
        listener.onThreadViewOpened(threadData, params);
    }

    @NeverInline
    public static void setLinkUrlAndLog(LinksHelper helper, String eventSuffix, String url) {
        AnalyticsEvent3 event = LinksHelper.createEvent(helper, eventSuffix);
        // A null event means nothing is logged and the url is dropped.
        if (event != null) {
            event.putString("links_link_url", url);
            event.log();
        }
    }

    public static void clearTimestampPref(PrefsEditor2 editor, PrefKey key) {
        // Stores 0 instead of removing the key, so the key stays present.
        editor.putLong(key, 0L);
        editor.commit();
    }

    @NeverInline
    public static void setBooleanTrue(PrefsEditor2 editor, PrefKey key) {
        editor.putBoolean(key, true).commit();
    }

    @NeverInline
    public static void putBooleanPref(FbSharedPreferences prefs, PrefKey key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void checkNotNullPair(Object first, Object second) {
        Preconditions2.checkNotNullArgument(first, 0);
        Preconditions2.checkNotNullArgument(second, 1);
    }

    @NeverInline
    public static void checkNonNullArgs(Object first, Object second) {
        Preconditions2.checkNotNullArgument(first, 1);
        Preconditions2.checkNotNullArgument(second, 2);
    }

    public static void checkFourNotNull(Object first, Object second, Object third, Object fourth) {
        Preconditions2.checkFirstNotNull(first);
        Preconditions2.checkSecondNotNull(second);
        Preconditions2.checkThirdNotNull(third);
        Preconditions2.checkFourthNotNull(fourth);
    }

    public static void logIfLoggable(String tag, Object message) {
        if (android.util.Log.isLoggable(tag, 3)) {
            String str = String.valueOf(message);
            String.valueOf(str);
        }
    }

    @NeverInline
    public static void appendIntPair(String first, String second, StringBuilder builder, int firstInt, int secondInt) {
        builder.append(first);
        builder.append(firstInt);
        builder.append(second);
        builder.append(secondInt);
    }

    @NeverInline
    public static void logMapBuilder(String key, String value, Function1 builder, int count) {
        LinkedHashMap map = new LinkedHashMap();
        // The builder fills the map, and LinkedHashMap keeps its insertion order for the logger.
        builder.invoke(map);
        MapLogger.logEvent(key, count, value, map);
    }

    @NeverInline
    public static void addMappedItem(String key, AbstractCollection collection, Iterator iterator) {
        Object raw = iterator.next();
        Object mapped = ((Mapper)raw).map(key);
        collection.add(mapped);
    }

    public static void appendIdentityHash(StringBuilder builder, Object obj) {
        // Uses the identity hash, so an overridden hashCode does not affect the output.
        String hex = Integer.toHexString(System.identityHashCode(obj));
        builder.append(hex);
    }

    @NeverInline
    public static void addThreadSummaryKey(AbstractCollection collection, Iterator iterator) {
        Object raw = iterator.next();
        Object key = ((ThreadSummary)raw).threadKey;
        collection.add(key);
    }

    public static void addMatchRange(AbstractCollection collection, Matcher matcher, int group, int offset) {
        // The offset turns group positions back into positions in the full text, and the end stays
        // exclusive. If the group did not take part in the match, both positions come out as
        // offset - 1.
        int start = offset + matcher.start(group);
        int end = offset + matcher.end(group);
        MatchRange range = new MatchRange(start, end);
        collection.add(range);
    }

    // Rewrites each packed byte of the word depending on whether its high bit is set.
    public static void foldPackedHighBits(long[] array, int index) {
        // Each byte whose high bit is set becomes 0x80, and every other byte becomes 0xFE. Adding
        // the shifted mask never carries between bytes, because 0x7F + 0x01 = 0x80 and 0xFF + 0x00
        // = 0xFF. For example, 0x0000000000000080 becomes 0xFEFEFEFEFEFEFE80.
        long value = array[index];
        long mask = 0x8080808080808080L & value;
        long combined = mask >>> 7;
        combined = ~mask + combined;
        long finalMask = 0xFEFEFEFEFEFEFEFEL & combined;
        array[index] = finalMask;
    }

    public static boolean isMainThread() {
        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Threads without a Looper get null from myLooper, so they report false.
        return Preconditions2.areEqual(currentLooper, mainLooper);
    }

    public static boolean isMobileConfigEnabled() {
        MobileConfigUnsafeContext provider = MobileConfigProvider.get();
        return provider.getBoolean(72344158550899289L);
    }

    public static boolean getBooleanFromService(int serviceType) {
        Object raw = ServiceLocator5.resolve(serviceType);
        return (Boolean)raw;
    }

    @NeverInline
    public static boolean readBooleanFlag(Parcel parcel) {
        int value = parcel.readInt();
        // Any nonzero int counts as true here, while readBoolean accepts only exactly 1.
        return value != 0;
    }

    public static boolean readBoolean(Parcel parcel) {
        int value = parcel.readInt();
        return value == 1;
    }

    public static boolean getBooleanFromSupplier(ValueProvider provider) {
        Object raw = provider.invoke();
        return (Boolean)raw;
    }

    @NeverInline
    public static boolean getOptionalBoolean(Optional optional, boolean defaultValue) {
        Object raw = optional.or(defaultValue);
        Preconditions2.checkNotNull(raw);
        return (Boolean)raw;
    }

    @NeverInline
    public static boolean equalsServiceValue(Object value) {
        Object resolved = ServiceTable.find(16694, null);
        // value must not be null. An absent service resolves to null, and the comparison is then
        // false.
        return value.equals(resolved);
    }

    @NeverInline
    public static boolean isMobileConfigEnabledFor(Object context) {
        Preconditions2.checkNotNullArgument(context, 0);
        MobileConfigUnsafeContext provider = MobileConfigProvider.get();
        return provider.getBoolean(72344158550899289L);
    }

    public static boolean isTrueEquals(Object value) {
        Boolean trueValue = Boolean.valueOf(true);
        return trueValue.equals(value);
    }

    @NeverInline
    public static boolean isCharInvalid(String text, int index) {
        char ch = text.charAt(index);
        int result = Preconditions2.classifyChar(ch);
        return result <= 0;
    }

    @NeverInline
    public static boolean getOrDefaultBoolean(boolean defaultValue) {
        Object resolved = Optional.fromNullable(ServiceTable.find(16694, null)).or(defaultValue);
        // The lookup falls back to defaultValue, then unboxes the result.
        return (Boolean)resolved;
    }

    public static boolean setInboxMultiSelectKey(Object[] array, int position) {
        // Position 0 leaves the array untouched and returns false.
        if (position != 0) {
            array[0] = "INBOX_MULTI_SELECT_STATE";
            return true;
        }
        return false;
    }

    @NeverInline
    public static Object[] newIntPair(int first, int second) {
        // Both ints are boxed to Integer.
        return new Object[]{first, second};
    }

    @NeverInline
    public static Object[] newConstraintArgs(Object first, Object second, String methodName) {
        String argsString = StringUtils2.concatThreeStrings("`StreamReadConstraints.", methodName, "()`");
        return new Object[]{first, second, argsString};
    }

    public static Object[] newFirstTwo(AbstractList list) {
        // The list needs at least two elements, otherwise get throws.
        Object zero = list.get(0);
        Object one = list.get(1);
        return new Object[]{zero, one};
    }
}
