/*
 * Static helpers shared by messaging UI, calling and storage code, holding no state of their own,
 * so they can be called in any order. Many fetch a service from a ServiceLocator by numeric key,
 * from a ServiceLocator7's provider, or from a TitleProvider-scoped ServiceLocator4 lookup, then
 * cast it to the type the caller expects. The rest wrap values into lists, arrays or pairs, read
 * typed columns from a MailboxValue result set, pull bits out of a SampleBuffer, or append built
 * components to a caller's collection. Each cast assumes the key or provider yields the named
 * type; a mismatch fails at the call with ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.rsys.audio.gen.AudioApi;
import com.facebook.rsys.audio.gen.EnableAudioParameters;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.Logging;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and every
 * helper is called through the class name.
 */
public abstract class InternalHelpers {

    public static Boolean andBooleans(Boolean a, Boolean b) { return R8Util.anyTrue(a, b); }

    public static Dimension2 createLongWrapper(ComponentContext ctx, int resId) {
        // Reads the resource dimension as a long and boxes it in a Dimension2.
        long val = ResourceDimensionUtils.getLongDimension(ctx, resId);
        return new Dimension2(val);
    }

    public static Dimension2 createLongWrapperFromCursor(ComponentContext6 cursor, int colId) {
        // Same wrapping as createLongWrapper, but the long comes from a cursor column instead of a
        // resource.
        long val = StringResolver.getLongValue(cursor, colId);
        return new Dimension2(val);
    }

    @NeverInline
    public static ArrayList singletonArrayList(Object element) {
        // Gives a mutable list with element in it, or an empty list when element is null, so
        // callers can keep appending without a null check.
        ArrayList list = new ArrayList();
        if (element != null) {
            list.add(element);
        }
        return list;
    }

    @NeverInline
    public static Resources getResources() { return (Resources) ServiceLocator6.get(114918); }

    @NeverInline
    public static Uri resolveUri(String uriString, LazyValue4 platformContext) {
        // getValue is called only here, so the platform context is fetched when a URI is actually
        // resolved, not when the lazy value is created.
        return UriParser.resolve((SecurePendingIntent) platformContext.getValue(), uriString);
    }

    public static boolean getBooleanFromLookup(LookupKey key, LookupResolver resolver) {
        // The result is unboxed, so a null or non-Boolean result from the resolver throws instead
        // of reading as false.
        return (Boolean) resolver.resolve(key);
    }

    @NeverInline
    public static Uri fromFilePath(String filePath) {
        File file = new File(filePath);
        // Uri.fromFile builds a file-scheme URI from the path alone; the file does not need to
        // exist.
        return Uri.fromFile(file);
    }

    public static StringRecord createStringRecord(String value) {
        return new StringRecord(value, null, 1, true);
    }

    public static int getOrientation(View view) {
        // Returns a Configuration orientation constant, for example ORIENTATION_PORTRAIT (1) or
        // ORIENTATION_LANDSCAPE (2).
        return view.getResources().getConfiguration().orientation;
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        return (FragmentActivity) ActivityCaster.castTo(context, FragmentActivity.class);
    }

    public static ValueOrProder getThreadStatusOrDefault(ThreadKey key) {
        ValueOrProder handler = ThreadSessionCache.getCachedThreadSession(key);
        // A missing cache entry yields the shared ValueOrProder.EMPTY_HANDLER instead of null.
        return handler != null ? handler : ValueOrProder.EMPTY_HANDLER;
    }

    public static ThreadMetadata3 invokeSupplier(ValueSupplier resultProvider) {
        return (ThreadMetadata3) resultProvider.getSupplier().invoke();
    }

    public static boolean isMapValueEqual(Object key, Object value, Map map) {
        Object mapValue = map.get(key);
        // The call is made on value, so value must be non-null; an absent key compares against
        // null, e.g. map {a=1}, key b, value 1 gives false.
        return value.equals(mapValue);
    }

    public static boolean getBooleanOrDefault(ConfigKey configKey, ConfigStore store, Object defaultObj) {
        Object configValue = store.values.get(configKey);
        // Both an absent key and a stored null fall back to defaultObj, which is unboxed and so
        // must be a Boolean.
        boolean boolValue = configValue != null ? (boolean)configValue : (boolean)defaultObj;
        return boolValue;
    }

    public static boolean checkArgsTrue(Object arg0, Object arg1) {
        Preconditions2.checkNotNullAt(arg0, 1);
        Preconditions2.checkNotNullArg(arg1);
        // Returns true once both checks have returned; the result adds nothing beyond that.
        return true;
    }

    public static Object[] wrapInArray(Object element) {
        // Checked as argument position 0 before the one-element array is built.
        Preconditions2.checkNotNullAt(element, 0);
        Object[] result = new Object[1];
        result[0] = element;
        return result;
    }

    @NeverInline
    public static Object getIndexedValue(int index) {
        // The provider is asked again on each call; nothing is cached here.
        return ((ServiceLocator7) ProviderFactory2.get(index)).provider.get();
    }

    @NeverInline
    public static CallSessionHolder2 getProvidedCallSessionHolder(ServiceLocator7 locator) { return (CallSessionHolder2) locator.provider.get(); }

    public static LazyValue4 createIndexedWrapper(Integer index, Object context, int qualifier) {
        // The thunk captures context and qualifier, and LazyFactory2 pairs it with the index.
        DispatchingThunk2 thunk = new DispatchingThunk2(context, qualifier);
        return LazyFactory2.create(index, thunk);
    }

    public static Pair2 createSingletonPair(Object value, Object key) {
        // Note the argument order: key comes second here but first in the Pair2; the list is an
        // immutable singleton, so the pair's list cannot be added to.
        List list = Collections.singletonList(value);
        return new Pair2(key, list);
    }

    @NeverInline
    public static CallSessionHolder2 getManagedCallSessionHolder(TitleProvider shell) { return (CallSessionHolder2) ServiceLocator4.get(shell, 148294); }


    public static String getCachedString(Object tree) {
        // tree must be a GraphQlTree; the string is read from its cache by a fixed field id and
        // may be null.
        return ((GraphQlTree) tree).getCachedNullableString(3575610);
    }

    @NeverInline
    public static long getLongColumn(MailboxValue cursor, int index) {
        // Uses the same resultSet lookup as getStringColumn1, 2 and 6, which differ only in the
        // fixed second argument.
        return cursor.resultSet.getLong(index, 1);
    }

    public static Object getOptionalValue(int index) {
        // orNull turns an absent optional into null, so callers must handle null.
        return ServiceLocator5.getOptional(index).orNull();
    }

    public static void checkIndexedArgs(int index1, int index2, Object arg1, Object arg2, Object arg3) {
        Preconditions2.checkNotNullAt(arg1, index1);
        Preconditions2.checkNotNullAt(arg2, index2);
        Preconditions2.checkNotNullLast(arg3);
    }

    public static void addDrawableItem(Drawable drawable, ImageView.ScaleType scaleType, ComponentBox sizeSpec, AbstractCollection collection, boolean applyScale) {
        // The drawable, scale type, size spec and scale flag go into one ImageComponent2, which is
        // appended to the caller's collection.
        ImageComponent2 component = new ImageComponent2(drawable, scaleType, sizeSpec, applyScale);
        collection.add(component);
    }

    @NeverInline
    public static CancelSignal2 getCancelSignal() { return (CancelSignal2) ServiceLocator6.get(16432); }

    public static ImpressionTracker getProvidedImpressionTracker(ServiceLocator7 locator) { return (ImpressionTracker) locator.provider.get(); }

    @NeverInline
    public static IconProvider2 getIconProvider() { return (IconProvider2) ServiceLocator6.get(82375); }

    @NeverInline
    public static ComponentCache getOrCreateCache(ComponentContext ctx) {
        ComponentCache cache = ctx.cache;
        // Reuses ctx.cache when already set, otherwise asks ctx to create one.
        return cache != null ? cache : ctx.createCache();
    }

    @NeverInline
    public static ComponentResult createListedRecord(ComponentBox filamentSpec, Object content, ArrayList list, boolean discardExtra) {
        // The caller's list is mutated first and that same list is then passed to ComponentResult,
        // so later changes to it by the caller go to the same object.
        list.add(content);
        return new ComponentResult(filamentSpec, null, null, null, null, null, null, null, list, discardExtra);
    }

    public static ChannelLinkHandler getManagedChannelLinkHandler(TitleProvider shell) { return (ChannelLinkHandler) ServiceLocator4.get(shell, 131448); }

    public static int readTopByteAfterSkip(SampleBuffer reader) {
        // Skips 8 units before reading; the int's top byte is the result. The arithmetic shift
        // sign-extends, so the mask is needed: 0xAB123456 >> 24 is 0xFFFFFFAB, and & 255 leaves
        // 0xAB, that is 171.
        reader.skip(8);
        int val = reader.readInt();
        byte[] values = ByteTables.values;
        int data = val >> 24;
        return data & 255;
    }

    public static LazyValue3 createLazyWrapper(Object arg0, int qualifier) {
        DispatchingThunk2 thunk = new DispatchingThunk2(arg0, qualifier);
        return LazyFactory2.createLazyValue(thunk);
    }

    /**
     * Any nonzero input maps to 1 and zero maps to 2, e.g. -5 gives 1.
     */
    public static int toOneOrTwo(int value) { return value != 0 ? 1 : 2; }

    @NeverInline
    public static ThreadViewModelFactory2 getThreadViewModelFactory() { return (ThreadViewModelFactory2) ServiceLocator5.get(82479); }

    @NeverInline
    public static CallModelResolver getCallModelResolver(Provider4 provider) {
        // The provider must yield a CallSessionHolder2; the call session is read from it at each
        // call.
        return ((CallSessionHolder2) provider.get()).getCallSession();
    }

    public static ThreadSummary getThreadSummary(ThreadKey key, TitleProvider shell) {
        // The cache is resolved for this shell on each call, then asked for the summary of key.
        return ((MessagesCache) ServiceLocator4.get(shell, 147546)).getSummary(key);
    }

    public static CallStateSnapshot getCallStateSnapshot(Provider4 provider) {
        return ((CallState2) provider.get()).getCallStateValue();
    }

    public static ThreadItemStore getProvidedThreadItemStore(ServiceLocator7 locator) { return (ThreadItemStore) locator.provider.get(); }

    @NeverInline
    public static ThreadItemStore getManagedThreadItemStore(TitleProvider shell) { return (ThreadItemStore) ServiceLocator4.get(shell, 148997); }

    @NeverInline
    public static void addIfNotEqual(Object expected, Object actual, Object value, AbstractCollection collection) {
        // value is added only when expected and actual differ by Preconditions2.areEqual.
        if (!Preconditions2.areEqual(expected, actual)) {
            collection.add(value);
        }
    }

    public static void registerDecorationSpec(TraceSession3 tracer, AtomicInteger counter) {
        // The section is opened and closed with no work in between, so the trace records only the
        // call; the counter counts calls.
        tracer.beginSection("messaging.threadview.message.decorations.sendercontext.SenderContextDecorationInterfaceSpec", "getAfterTextDecoration");
        tracer.endSection();
        counter.getAndIncrement();
    }

    public static void addBuiltComponent(ComponentBuilder component, AbstractCollection collection) {
        // ensureBuilt must run before reading component, and requireNonNull keeps a null component
        // out of the collection by failing.
        component.ensureBuilt();
        BuiltComponent built = component.component;
        Preconditions2.requireNonNull(built);
        collection.add(built);
    }

    public static void addOptionalIconComponent(IconBuilder3 builder, AbstractCollection collection) {
        // Unlike addBuiltComponent, a null component is skipped without failing.
        builder.ensureBuilt();
        IconComponent3 component = builder.component;
        if (component != null) {
            collection.add(component);
        }
    }

    public static void resetOffsets(GraphQlRequest request) {
        request.setOffset(0L);
        request.offset = 0L;
    }

    public static long readLongOfWidth(SampleBuffer reader, int width) {
        // Width 0 reads big-endian; any other width, e.g. 8, reads little-endian.
        if (width == 0) {
            return reader.readLongBE();
        }
        return reader.readLongLE();
    }

    @NeverInline
    public static CallEventLogger getProvidedCallEventLogger(ServiceLocator7 locator) { return (CallEventLogger) locator.provider.get(); }

    public static CallEventLogger getManagedCallEventLogger(TitleProvider shell) { return (CallEventLogger) ServiceLocator4.get(shell, 147986); }

    public static void applyValue(ComponentBuilder4 node, SizeEnum value) {
        node.setSize(value.getSize());
    }

    public static int readTopByte(SampleBuffer reader) {
        // Same as readTopByteAfterSkip: skip 8, read an int, keep bits 24 to 31 as 0 to 255.
        reader.skip(8);
        int val = reader.readInt();
        int data = val >> 24;
        return data & 255;
    }

    @NeverInline
    public static void applyBitsAndLog(ComponentBuilder4 node, BitSet targets, String[] values, int bitIndex) {
        ComponentBuilder4.setBits(targets, values, bitIndex);
        // The node is built only when the flag is on; the bits are set either way.
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            node.ensureBuilt();
        }
    }

    public static ThreadConfig getProvidedThreadConfig(ServiceLocator7 locator) { return (ThreadConfig) locator.provider.get(); }

    public static PreferenceState getProvidedPreferenceState(ServiceLocator7 locator) { return (PreferenceState) locator.provider.get(); }

    public static HaloSettingsState getProvidedHaloSettingsState(ServiceLocator7 locator) { return (HaloSettingsState) locator.provider.get(); }

    @NeverInline
    public static EventBus2 getProvidedEventBus(ServiceLocator7 locator) { return (EventBus2) locator.provider.get(); }

    public static MessageCache getManagedMessageCache(TitleProvider shell) { return (MessageCache) ServiceLocator4.get(shell, 82445); }

    @NeverInline
    public static ThreadFlags getProvidedThreadFlags(ServiceLocator7 locator) { return (ThreadFlags) locator.provider.get(); }

    @NeverInline
    public static InjectedService getProvidedInjectedService(ServiceLocator7 locator) { return (InjectedService) locator.provider.get(); }

    @NeverInline
    public static CallSettings getManagedCallSettings(TitleProvider shell) { return (CallSettings) ServiceLocator4.get(shell, 65827); }

    @NeverInline
    public static MediaCaptureSinkHolder getManagedMediaCaptureSinkHolder(TitleProvider shell) { return (MediaCaptureSinkHolder) ServiceLocator4.get(shell, 66156); }

    public static Pair2 createStringPair(Object key, boolean boolValue) {
        // The boolean is stored as its text, "true" or "false".
        String str = String.valueOf(boolValue);
        return new Pair2(key, str);
    }

    public static CallState2 getProvidedCallState(ServiceLocator7 locator) { return (CallState2) locator.provider.get(); }

    public static CallState2 getManagedCallState(TitleProvider shell) { return (CallState2) ServiceLocator4.get(shell, 65828); }

    @NeverInline
    public static void addNextNonNull(AbstractCollection collection, Iterator iterator) {
        // Advances the iterator once even when the value is null; the caller must know an element
        // remains, or next throws NoSuchElementException.
        Object value = iterator.next();
        if (value != null) {
            collection.add(value);
        }
    }

    public static CallSettings getProvidedCallSettings(ServiceLocator7 locator) { return (CallSettings) locator.provider.get(); }

    @NeverInline
    public static boolean isNegative(int value) {
        return value < 0;
    }

    @NeverInline
    public static int getPairFirstInt(Pair pair) {
        Object val = pair.first;
        // pair.first must be a Number; intValue narrows, so a Long 4294967297 gives 1.
        return ((Number) val).intValue();
    }

    @NeverInline
    public static String getStringColumn1(MailboxValue cursor, int index) {
        return cursor.resultSet.getString(index, 1);
    }

    @NeverInline
    public static String getStringColumn2(MailboxValue cursor, int index) {
        return cursor.resultSet.getString(index, 2);
    }

    public static SpannableWrapper getSpannableWrapper(AdminMessageGroup wrapper) {
        // The wrapper is looked up under ColorScheme.KEY and cast.
        return (SpannableWrapper) wrapper.getSpannableWrapper(ColorScheme.KEY);
    }

    public static String getStringColumn6(MailboxValue cursor, int index) {
        return cursor.resultSet.getString(index, 6);
    }

    @NeverInline
    public static PlayerTracker getPlayerTracker() { return (PlayerTracker) ServiceLocator6.get(66080); }

    @NeverInline
    public static boolean isGreaterThan(int val, int threshold) { return val > threshold; }

    @NeverInline
    public static DrawerTrayFlag getDrawerTrayFlag(CapabilityRegistry registry) {
        return (DrawerTrayFlag) registry.getCapability(DrawerTrayFlag.class);
    }

    public static AneState getAneState() { return (AneState) ServiceLocator6.get(82208); }

    public static void appendAndLogDebug(String prefix, String text, StringBuilder builder) {
        // Appends prefix to whatever builder already holds and logs the whole text with text as
        // the tag; builder stays changed after the call.
        builder.append(prefix);
        Logging.d(text, builder.toString());
    }

    public static String toLowerRoot(String input) {
        Locale locale = Locale.ROOT;
        Preconditions2.checkNotNull(locale);
        // Locale.ROOT avoids locale-specific case rules, such as Turkish dotted and dotless I, so
        // the result is the same on every device.
        return input.toLowerCase(locale);
    }

    public static Object getMapValue(Map map, long key) {
        // key is boxed to Long, so a map keyed by Integer never matches.
        return map.get(key);
    }

    @NeverInline
    public static void writeEnum(Parcel parcel, Enum value) {
        // Writes a marker 1 before the ordinal; the reader must read both ints in this order, and
        // reordering the enum's constants changes the ordinals already written.
        parcel.writeInt(1);
        parcel.writeInt(value.ordinal());
    }

    public static void checkIndexedArg(int index, Object arg0, Object arg1, Object arg2) {
        Preconditions2.checkNotNullAt(arg0, index);
        Preconditions2.checkNotNullArg(arg1);
        Preconditions2.checkNotNullLast(arg2);
    }

    public static QuickPerformanceLogger getLoggerFromHolder(ServiceLocator7 locator) {
        Object val = locator.provider.get();
        // Same provider shape as getProvidedLogger, but the value must be a LoggerHolder6.
        return ((LoggerHolder6) val).logger;
    }

    @NeverInline
    public static QuickPerformanceLogger getProvidedLogger(ServiceLocator7 locator) {
        Object val = locator.provider.get();
        // Here the provided value must be a ScopeHolder3 instead.
        return ((ScopeHolder3) val).logger;
    }

    @NeverInline
    public static MigColorScheme getMigColorScheme() { return (MigColorScheme) ServiceLocator5.get(82402); }

    public static MigColorScheme getProvidedMigColorScheme(ServiceLocator7 locator) { return (MigColorScheme) locator.provider.get(); }

    @NeverInline
    public static void logFeatureThread(EnumValueProvider provider, AnalyticsEvent2 logger, LogParams2 params) {
        // Adds the feature and thread under the fixed keys "feature" and "thread".
        logger.addFeature(provider, "feature");
        logger.addThread(params, "thread");
    }

    @NeverInline
    public static void logThreadType(AnalyticsEvent3 logger, ThreadKey key) {
        // The thread key's type is logged as its toString text.
        String type = key.type.toString();
        logger.putString("thread_type", type);
    }

    @NeverInline
    public static boolean listContainsInt(int value, List list) {
        // value is boxed to Integer, so a list holding Longs never matches.
        return list.contains(value);
    }

    @NeverInline
    public static void enableAudio(AudioApi api, EnableAudioParameters parameters) {
        // The single parameters object is passed as a one-element list.
        api.enableAudio(CollectionHelpers.listOf(new EnableAudioParameters[]{parameters}));
    }

    @NeverInline
    public static void dispatchMappedValue(ValueConsumer consumer, ImmutableMap map, Object key) {
        // ImmutableMap.get gives null for an absent key, so the consumer then receives null.
        consumer.accept((MappedValue) map.get(key));
    }

    public static void logLinkEvent(Object event, Object link) {
        // Event and link are filled into the format string in that order.
        ErrorLogger6.logFormatted("VideoChatLinksAnalyticsLogger", "Event: %s., Link: %s", event, link);
    }

    public static int getCachedInt(GrootPlayer context) {
        // settingsRef is read on every call and must hold a ValueHolder.
        ValueHolder holder = (ValueHolder) context.settingsRef.get();
        return holder.value;
    }

    @NeverInline
    public static void putSingletonList(Object key, String value, AbstractMap map) {
        // Arrays.asList gives a fixed-size one-element list, so the stored list cannot grow.
        List list = Arrays.asList(value);
        map.put(key, list);
    }

    public static void checkNonNullArgs(Object arg0, Object arg1, Object arg2) {
        Preconditions2.checkNotNullFirst(arg0);
        Preconditions2.checkNotNullMid(arg1);
        Preconditions2.checkNotNullEnd(arg2);
    }

    /**
     * Arrays.asList is backed by values, so later writes to the array show through the pair's
     * list.
     */
    public static Pair2 createArrayPair(Object key, Object[] values) {
        List list = Arrays.asList(values);
        return new Pair2(key, list);
    }

    @NeverInline
    public static ArrayList requireNonNullList(Object element) {
        // Returns a fresh empty list once the check on element returns.
        Preconditions2.requireNonNull(element);
        return new ArrayList();
    }

    @NeverInline
    public static void cancelQuietly(Future future) {
        // A null future is ignored; cancel(false) stops a pending task but lets a running one
        // finish without interruption.
        if (future != null) {
            future.cancel(false);
        }
    }

    @NeverInline
    public static ExecutorService getLocalExecutor() { return (ExecutorService) ServiceLocator6.get(16430); }

    public static RuntimeException createRuntimeException(int value, String prefix) {
        // The exception is returned, not thrown, so the caller must throw it.
        String str = StringUtils2.concatStringInt(prefix, value);
        return new RuntimeException(str);
    }

}
