/*
 * Static helpers that messaging code calls for small steps: casts, null and argument checks, hash
 * folding, boxing, Intent and Bundle extras, JSON and Parcel reads, trimming, lowering and
 * splitting of text, service lookups by fixed numeric ids, and reads of model trees by hashed
 * field names. The class has no fields, so its methods share no state and need no call order among
 * themselves; each works only on its arguments and on the registries, builders or services it
 * reaches through them. Many later methods are thin aliases that forward to an earlier helper, so
 * changing a target method changes every alias that forwards to it. The Objects-based checks throw
 * NullPointerException at the first null argument, while the exception helpers only build
 * exceptions and leave the throwing to the caller.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.LruCache;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.dsp.core.ColorData;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messenger.neue.MainActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl;
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImplInterface;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.*;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONObject;

/**
 * The suppressions cover the raw Iterator, Map, AbstractMap and AbstractCollection parameters and
 * the unchecked generic casts that many helpers return to the caller's inferred type; a wrong cast
 * then surfaces only where the caller first uses the value, not inside the helper.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MessagingHelpers2 {

    // Any nonzero int gives 15 and only zero gives 4, so -1 and 8 both give 15.
    public static int valueForFlag(int a) { return a != 0 ? 15 : 4; }

    // The cast keeps the low 32 bits of the column's long, so 4294967297L reads as 1 and a value
    // just above Integer.MAX_VALUE wraps to a negative int.
    @NeverInline
    public static int getLongAsInt(android.database.Cursor r, int n) { return (int) r.getLong(n); }

    public static int hashPair(CharSequence a, CharSequence b, byte[] buf, int off, int len) {
        // Hashes a first and passes its result in the offset position when hashing b, with the
        // same buffer and length, so swapping a and b changes what each call receives.
        return SequenceHasher.hash(b, buf, SequenceHasher.hash(a, buf, off, len), len);
    }

    // Runs the Checks null check before reading the ordinal, which is the constant's zero-based
    // position in its enum declaration.
    @NeverInline
    public static int ordinalOf(Enum e) { Checks.checkNotNull(e); return e.ordinal(); }

    // Same as ordinalOf, but the argument's position i goes to the check so a failure can name
    // which parameter was null.
    public static int ordinalOfParameter(Enum e, int i) { Checks.checkNotNullAt(e, i); return e.ordinal(); }

    // The sum wraps on int overflow; "a" (hash 97) with base 3 gives 100, and a Double base of 2.9
    // contributes only 2 because intValue truncates.
    @NeverInline
    public static int combinedHash(Number base, String s) { return s.hashCode() + base.intValue(); }

    // A null string gives 0, the same result Objects.hashCode gives.
    public static int hashOrZero(String s) { return s != null ? s.hashCode() : 0; }

    // "ab" hashes to 3105, so seed 5 gives 3110; a null s throws NullPointerException.
    @NeverInline
    public static int seededHash(String s, int seed) { return seed + s.hashCode(); }

    // The id belongs to the thread that makes this call, not to any thread that later reads the
    // value.
    @NeverInline
    public static long currentThreadId() { return Thread.currentThread().getId(); }

    public static long longAt(LongSource source, int i) { return source.getLongAt(i); }

    @NeverInline
    public static long parseUserId(Object session) {
        // Casts the session to the implementation type and parses its userId as a decimal long, so
        // "42" gives 42L; another session type throws ClassCastException, and a null or
        // non-numeric id throws NumberFormatException.
        return Long.parseLong(((FbUserSessionImpl) session).userId);
    }

    public static Intent newIntent() { return new Intent(); }

    // Builds an explicit Intent whose component is MainActivity in the given context's package.
    public static Intent mainActivityIntent(Context ctx) { return new Intent(ctx, MainActivity.class); }

    // Returns whatever the registry's provider yields, cast to Resources; a provider of another
    // type fails here with ClassCastException.
    @NeverInline
    public static Resources getResources(ServiceLocator7 registry) { return (Resources) registry.provider.get(); }

    /** The service behind a lazy handle (see LazyProvider4.resolveHandle). */
    @SuppressWarnings("unchecked")
    public static <T> T resolveLazyService(Object handle) { return (T) LazyProvider4.resolveHandle(handle); }

    @NeverInline
    public static Uri parseUri(String uriString) {
        LruCache cache = UriCache.cache;
        // Uri.parse builds a lazily parsed Uri without validating the text, so a malformed string
        // still returns a Uri; a null string throws NullPointerException.
        Uri uri = Uri.parse(uriString);
        Checks.requireNonNull(uri);
        return uri;
    }

    public static BlobValue blobAt(android.database.Cursor r, int n) { return BlobValue.fromBlob(r.getBlob(n)); }

    public static ParamBuilder newParamBuilder(String a, String b, String c) {
        // a goes to the constructor and the pair b to c becomes the first entry; callers can put
        // more entries on the returned builder.
        ParamBuilder m = new ParamBuilder(a);
        m.put(b, c);
        return m;
    }

    @NeverInline
    public static ColorData colorData(int textColor, int backgroundColor) {
        // The two leading constructor slots stay null; only the text and background colors are
        // set.
        return new ColorData(null, null, textColor, backgroundColor);
    }

    public static FloatSpec newFloatSpec(float f) { return new FloatSpec(f); }

    public static StyledValue newStyledValue(SizeSpec sizeSpec, Integer styleKey, Object outColor, float opacity) {
        // The fifth StyledValue argument is fixed at 0.0f, so callers cannot set it through this
        // helper.
        return new StyledValue(sizeSpec, styleKey, outColor, opacity, 0.0f);
    }

    public static ProvidedService getProvidedService(ServiceLocator7 registry) {
        // Same lookup as getResources with a different cast target; a mismatched provider throws
        // ClassCastException.
        return (ProvidedService) registry.provider.get();
    }

    @NeverInline
    public static ElementNode childAt(ElementNode node, int i) {
        // Fetches child i and runs the plain null check on it before returning, so an absent child
        // is caught here rather than at its first use.
        ElementNode child = node.getChild(i);
        Checks.checkNotNull(child);
        return child;
    }

    public static ElementNode childAtChecked(ElementNode node, int i) {
        ElementNode child = node.getChild(i);
        // Differs from childAt only in the check: it reports position 0 to checkNotNullAt whatever
        // i is.
        Checks.checkNotNullAt(child, 0);
        return child;
    }

    @NeverInline
    public static ElementNode nextNode(Iterator it) {
        // Advances the iterator one step; an exhausted iterator throws NoSuchElementException, and
        // an element that is not an ElementNode throws ClassCastException before the element check
        // runs.
        ElementNode elem = (ElementNode) it.next();
        Checks.checkNotNullElement(elem);
        return elem;
    }

    @NeverInline
    public static ServiceLocator7 defaultServiceHolder() { return ServiceLocator8.create(82480); }

    public static ComponentBox applyResolvedColor(ComponentBox b, ColorResolver mapper, Integer nodeType) {
        // Resolves the color for nodeType through mapper first, then hands it to
        // BackgroundBuilder.withColor, whose returned box is the result.
        return BackgroundBuilder.withColor(b, mapper.resolveColor(nodeType));
    }

    public static DeepLinkLauncherSource newDeepLinkLauncherSource(String source, String luggage, int type) {
        // The argument order differs from the constructor's: this helper takes (source, luggage,
        // type) and passes (source, type, luggage).
        return new DeepLinkLauncherSource(source, type, luggage);
    }

    public static StringPair4 newStringPair(String a, String b) { return new StringPair4(a, b); }

    public static RawDouble rawDouble(double d) {
        // doubleToRawLongBits keeps the exact bit pattern, including distinct NaN payloads that
        // doubleToLongBits folds into one; 1.0 gives 0x3FF0000000000000, and -0.0 gives a
        // different value from 0.0.
        long bits = Double.doubleToRawLongBits(d);
        return new RawDouble(bits);
    }

    @NeverInline
    public static MediaResource nextMediaResource(Iterator it) { return (MediaResource) it.next(); }

    @NeverInline
    public static MediaInfo newMediaInfo() {
        RectF bounds = MediaResource.DEFAULT_BOUNDS;
        // Each call wraps a new, empty JSONObject, so no two results of this helper share one.
        return new MediaInfo(new JSONObject());
    }

    @NeverInline
    public static UserKey userKeyFromId(long id) { return UserKey.fromId(id); }

    @NeverInline
    public static ComposerEventListener dereferenceDispatcher(Reference<?> ref) { return (ComposerEventListener) ref.get(); }

    @NeverInline
    public static LazyComponent lazyComponent(LazyValue entry) { return (LazyComponent) entry.getValue(); }

    @NeverInline
    public static BooleanBox booleanState(boolean b) { Boolean boxed = b; BooleanBox state = new BooleanBox(); state.enabled = boxed; return state; }

    // build() must run before result is read, since the field is read only after building; reading
    // it earlier gives whatever it held before.
    public static BuiltComponent buildResult(ComponentBuilder composite) { composite.build(); return composite.result; }

    public static FOAMessagingPerformanceLoggerImplInterface baseImplOf(
            FOAMessagingPerformanceLoggerImpl impl, Object type, Object key) {
        // The type and key only pass through the checks; the returned value is impl.baseImpl
        // whatever they are.
        Checks.checkNotNull(type);
        Checks.checkNonNullRef(key);
        return impl.baseImpl;
    }

    public static IllegalStateException missingRequiredParams() {
        // Returns the exception without throwing it, so callers write throw
        // missingRequiredParams(); the message is fixed.
        return new IllegalStateException("Missing required params");
    }

    @NeverInline
    public static IllegalStateException missingThreadKey() {
        // Same build-and-return pattern for the threadKey prop.
        return new IllegalStateException("Required prop threadKey must be set");
    }

    @NeverInline
    public static IllegalStateException missingFbUserSession() {
        // Same pattern for the fbUserSession prop.
        return new IllegalStateException("Required prop fbUserSession must be set");
    }

    @NeverInline
    public static IllegalStateException missingFragmentManager() {
        // Same pattern for the fragmentManager prop.
        return new IllegalStateException("Required prop fragmentManager must be set");
    }

    // new Integer always makes a distinct object, unlike Integer.valueOf, which caches -128 to
    // 127, so two results compare unequal with == even for equal values.
    public static Integer newInteger(int v) { return new Integer(v); }

    @NeverInline
    public static Integer readInteger(Parcel parcel) { return parcel.readInt(); }

    @NeverInline
    public static Integer sizeOf(List<?> list) { return list.size(); }

    // longValue truncates floating values toward zero, so 2.9 gives 2 and -2.9 gives -2.
    public static Long toLong(Number n) { return n.longValue(); }

    @NeverInline
    public static Object defaultService() { return ServiceLocator.getService(131134); }

    public static Object getRequired(kotlin.jvm.functions.Function0 supplier) {
        // Invokes the supplier exactly once and passes that value through requireNonNull.
        Object value = supplier.invoke();
        Checks.requireNonNull(value);
        return value;
    }

    // The decimal text of IdGenerator.nextId(), so an id of 12345 becomes "12345".
    public static String nextIdString() { return String.valueOf(IdGenerator.nextId()); }

    public static String formatString(Resources res, Object formatArg, int resId) {
        // The argument order differs from Resources.getString(resId, args): formatArg comes first
        // here and is passed as the single format argument, so a %1$s placeholder receives it.
        return res.getString(resId, formatArg);
    }

    @NeverInline
    public static String threadKeyIdString(ThreadKey key) { return String.valueOf(key.getMsysId()); }

    @NeverInline
    public static String trimmed(CharSequence input) { return kotlin.text.StringsKt.trim(input).toString(); }

    @NeverInline
    public static String join(CharSequence delimiter, Iterable<?> items) {
        // No prefix or postfix and a limit of -1, so every item is joined and the "..." marker is
        // never written; ["a", "b"] with ", " gives "a, b", and a null item appears as "null".
        return kotlin.collections.CollectionsKt.joinToString(items, delimiter, "", "", -1, "...", null);
    }

    public static String checkedToString(Object value, int i) {
        // toString() throws NullPointerException on a null value before the check runs; the check
        // then reports position i for a null string.
        String s = value.toString();
        Checks.checkNotNullAt(s, i);
        return s;
    }

    public static String decodeStringElement(Object encoderOrInput, SerialDescriptor desc,
            kotlinx.serialization.encoding.CompositeDecoder serializer, int index) {
        // Decodes element index of desc with Kotlin's built-in String serializer, passing
        // encoderOrInput as the previous value, and returns the decoder's result.
        String decoded = (String) serializer.decodeSerializableElement(desc, index, kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), encoderOrInput);
        return decoded;
    }

    // Locale.ROOT gives the same result on every device; under a Turkish default locale
    // "TITLE".toLowerCase() gives a dotless i, while ROOT gives "title".
    public static String toLowerRoot(String s) { return s.toLowerCase(Locale.ROOT); }

    @NeverInline
    public static String optStringRequired(String key, JSONObject json) {
        // An absent key yields "" here, unlike getJsonString, which asks for null as the fallback.
        String value = json.optString(key);
        Checks.requireNonNull(value);
        return value;
    }

    public static String stringFromChars(char[] buf, int start, int len) { return new String(buf, start, len); }

    @NeverInline
    public static Collection<?> valuesOf(AbstractMap<?, ?> map) {
        // values() is a live view: later puts and removes on the map show through it, and removing
        // from the view removes entries from the map.
        Collection<?> vals = map.values();
        Checks.requireNonNull(vals);
        return vals;
    }

    public static List<String> composerEventTypes() {
        // Arrays.asList gives a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException.
        return Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");
    }

    @NeverInline
    public static List<Integer> singletonInt(int value) { return Collections.singletonList(value); }

    @NeverInline
    public static List<String> splitByRegex(CharSequence input, String regex, int limit) {
        // The pattern is compiled anew on each call; a limit of 0 means no limit and a negative
        // one throws IllegalArgumentException, and unlike String.split trailing empty parts stay,
        // so "a,b," split on "," gives ["a", "b", ""].
        return new kotlin.text.Regex(regex).split(input, limit);
    }

    @NeverInline
    public static Executor executorFor(int serviceId) {
        // Casts whatever service the id names; an id that names a non-Executor service fails here
        // with ClassCastException.
        return (Executor) ServiceLocator.getService(serviceId);
    }

    public static ThrowableWrapper wrapThrowable(Throwable t) { return new ThrowableWrapper(t); }

    public static IteratedItem nextItem(Iterator it) { return (IteratedItem) it.next(); }

    public static ClassKey classKey(Class<?> cls) { return new ClassKey(cls); }

    public static LazyElement lazyElementAt(LazyValue[] entries, int index) {
        // An index outside entries throws ArrayIndexOutOfBoundsException before the entry's value
        // is read and cast.
        LazyValue entry = entries[index];
        return (LazyElement) entry.getValue();
    }

    @NeverInline
    public static void initializeService() {
        // Looks up the service under its fixed id and hands it to ServiceInitializer.init; the
        // cast fails if that id holds another type.
        ServiceInitializer.init((InitializableService) ServiceLocator.getService(114948));
    }

    public static void checkAtNonEmptyKey(int i, Object a, Object b, Object c) {
        // Checks run in this order: a at position i, then b for non-emptiness, then c for a
        // present key.
        Checks.checkNotNullAt(a, i);
        Checks.checkNonEmpty(b);
        Checks.checkKeyPresent(c);
    }

    public static void checkAtRefValid(int i, Object a, Object b, Object c) {
        // Same order pattern: a at position i, then the reference check on b, then the validity
        // check on c.
        Checks.checkNotNullAt(a, i);
        Checks.checkNonNullRef(b);
        Checks.checkValid(c);
    }

    // a is always reported at position 0 and b at position i, then c is checked for validity.
    @NeverInline
    public static void checkFirstAtValid(int i, Object a, Object b, Object c) {
        Checks.checkNotNullAt(a, 0);
        Checks.checkNotNullAt(b, i);
        Checks.checkValid(c);
    }

    public static void checkNotNullAtValid(int i, Object a, Object b, Object c) {
        // a gets the plain null check while b is reported at position i.
        Checks.checkNotNull(a);
        Checks.checkNotNullAt(b, i);
        Checks.checkValid(c);
    }

    public static void launchIntent(Context ctx, Intent intent, IntentLauncherProvider component) {
        // Fetches the dispatcher from the component on each call and passes the context and intent
        // to it unchanged.
        component.getDispatcher().dispatch(ctx, intent);
    }

    public static void copyStringExtra(Intent src, Intent dst, String key) {
        // getStringExtra gives null for a missing key, and putExtra then stores that null, so dst
        // ends up with the key present but mapped to null.
        dst.putExtra(key, src.getStringExtra(key));
    }

    public static void putThreadKey(Intent intent, Parcelable key) {
        // Stored under "thread_key"; readers must use the same key and read it back as a
        // Parcelable.
        intent.putExtra("thread_key", key);
    }

    // Stored under "id" as a long, so it must be read with getLong.
    public static void putId(android.os.Bundle data, long id) { data.putLong("id", id); }

    // Passes an empty argument array rather than null, so the callback sees zero arguments.
    @NeverInline
    public static void invokeNoArgs(Invoker callback, Object target) { callback.invoke(target, new Object[0]); }

    @NeverInline
    public static void addTimedChunk(DataChunk chunk, AbstractCollection sink, long timestamp) {
        // Pairs chunk with its timestamp; a sink that rejects duplicates decides by TimedChunk's
        // equality, not the chunk's.
        sink.add(new TimedChunk(chunk, timestamp));
    }

    public static void logPresencePerf(PerfSession session, String msg, AtomicInteger counter) {
        // The counter goes up before the log call, so it counts attempts even when logging throws.
        counter.getAndIncrement();
        session.logWithTag(
                "messaging.presence.inboxperf.perflogging.PresencePerfLoggingImplementation", msg);
    }

    @NeverInline
    public static void report(EventReporter emitter, String traceId, String event) {
        emitter.report(traceId, event);
    }

    @NeverInline
    public static void postComposeUserFlowEvent(ComposerEventListener fw, ComposeState type, Integer threadMode,
            Integer flags) {
        // Builds a new user-flow event from the three values and delivers it straight to the
        // listener on the calling thread.
        fw.onComposerEvent(new ComposeMessageUserFlowEvent(type, threadMode, flags));
    }

    @NeverInline
    public static void markerPointNow(PerfMarker marker, String phase, String event,
            FOAMessagingPerformanceLoggerImpl impl) {
        // The timestamp is read from impl's timingContext at the moment of this call and becomes
        // the marker point's time.
        impl.markerPoint(marker, phase, event, impl.timingContext.now());
    }

    @NeverInline
    public static void logInfoConcat(DebugLogger2 facade, String category, String message, String trigger) {
        // trigger becomes the tag passed to i, and the joined category and message become the
        // logged text.
        facade.i(trigger, StringConcat.concatStrings(category, message));
    }

    // target is checked at the fixed position 1, then value for non-emptiness.
    public static void checkNotNullSecondNonEmpty(Object issuer, Object target, Object value) {
        Checks.checkNotNull(issuer);
        Checks.checkNotNullAt(target, 1);
        Checks.checkNonEmpty(value);
    }

    public static void checkKeyFlagRange(Object stream, Object keyHint, Object context) {
        // Three different checks in order: key presence on stream, flag on keyHint, range on
        // context.
        Checks.checkKeyPresent(stream);
        Checks.checkFlagSet(keyHint);
        Checks.checkRange(context);
    }

    public static void checkNotNullValidNonEmpty(Object serializer, Object value, Object field) {
        // The serializer gets the plain null check, then value and field their own checks, in that
        // order.
        Checks.checkNotNull(serializer);
        Checks.checkValid(value);
        Checks.checkNonEmpty(field);
    }

    @NeverInline
    public static void checkNotNullNonEmptyKey(Object validator, Object input, Object field) {
        Checks.checkNotNull(validator);
        Checks.checkNonEmpty(input);
        Checks.checkKeyPresent(field);
    }

    public static void checkNotNullRefFlag(Object encoder, Object input, Object field) {
        Checks.checkNotNull(encoder);
        Checks.checkNonNullRef(input);
        Checks.checkFlagSet(field);
    }

    public static void checkRefValidNonEmpty(Object encoder, Object input, Object field) {
        Checks.checkNonNullRef(encoder);
        Checks.checkValid(input);
        Checks.checkNonEmpty(field);
    }

    @NeverInline
    public static void putStringValue(Object value, Object key, AbstractMap store) {
        // String.valueOf turns a null value into the four-letter string "null", so this helper
        // never stores a null value in the map.
        store.put(key, String.valueOf(value));
    }

    @NeverInline
    public static void addWithActivateEvent(Object data, AbstractCollection store) {
        // Adds two entries, the data and then the ActivateEvent Class object itself rather than an
        // instance; in a Set the class entry appears once however often this runs.
        store.add(data);
        store.add(ActivateEvent.class);
    }

    @NeverInline
    public static void putFloat(Object key, AbstractMap store, float value) {
        // The float is autoboxed to Float, so later reads must cast to Float, not Double.
        store.put(key, value);
    }

    public static void putJsonNull(JSONObject target, String key) {
        try {
            // JSONObject.NULL keeps the key with an explicit JSON null, whereas put with a Java
            // null removes the key.
            target.put(key, JSONObject.NULL);
        } catch (Throwable throwable) {
            // put can throw JSONException, a checked exception; sneakyThrow rethrows it unwrapped
            // without this method declaring it.
            throw sneakyThrow(throwable);
        }
    }
    
    @NeverInline
    public static boolean differs(int a, int b) { return a != b; }

    @NeverInline
    public static boolean isOneOr(int value, boolean forced) {
        // True for value 1 or whenever forced is set; 0 or 2 with forced false give false.
        return value == 1 || forced;
    }

    // The cast keeps only the low 32 bits, so 0x100000000L gives false and 0x100000001L gives
    // true.
    public static boolean lowBitsNonZero(long value) { return (int) value != 0; }

    @NeverInline
    public static boolean readBooleanPref(FbSharedPreferences prefs, ConfigSource key, String fallback,
            boolean def) {
        // The preference key comes from key.keyFor(fallback), and def is returned when nothing is
        // stored under it.
        return prefs.getBoolean(key.keyFor(fallback), def);
    }

    public static boolean isInvalid(ValidatedEvent event) { return !EventValidator.isValid(event); }

    @NeverInline
    public static boolean matchesPattern(CharSequence input, Pattern pattern) {
        // matches() needs the whole input to match, unlike find(), so "\\d+" matches "12" but not
        // "12a".
        return pattern.matcher(input).matches();
    }

    @NeverInline
    public static boolean isClassKey(Class<?> cls, Object candidate) { return candidate.equals(new ClassKey(cls)); }

    @NeverInline
    public static boolean isSessionUser(Object session, String userId) {
        // Calling equals on userId puts the null risk there: a null userId throws, while a null
        // session id just gives false.
        return userId.equals(((FbUserSessionImpl) session).userId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; T is inferred as
        // RuntimeException at the call site, which spares callers a throws clause, and the return
        // type lets them write throw sneakyThrow(t).
        throw (T) t;
    }

    // One step of the usual 31-based hash fold; a null value adds 0, and hash 1 with "a" gives
    // 128.
    public static int addStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static boolean areEqual(Object value1, Object value2) { return Objects.equals(value1, value2); }
    // Autoboxing goes through Integer.valueOf, which caches -128 to 127.
    public static Integer boxInt(int number) { return number; }
    public static Long boxLong(long number) { return number; }
    /** A number as a Long (its long value); null stays null. */
    public static Long boxLong(Number number) { return number == null ? null : number.longValue(); }
    // Checks the three values in order; the first null throws NullPointerException and the later
    // ones are not checked.
    public static void checkAllNonNullFrom(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkAllNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkAllNotNull(int number, String text1, String text2, Object value) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(value); }
    public static void checkAll(String text1, String text2, String text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void checkArgsNotNull(int number, Object value1, Object value2, String text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static void checkArguments(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkImageArgs(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkIndexAndTwoNotNull(int number, String text, Object value1, Object value2) { Objects.requireNonNull(text); Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static void checkNotNullAll(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkNotNullArgs(int number, String text1, String text2, Object value) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(value); }
    public static void checkNotNullValues(int number, String text1, String text2, String text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void checkParametersNotNull(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void checkParameters(int number, String text1, String text2, String text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void checkStrings(String text1, String text2, String text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void checkThreeNotNull(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static int combineHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Tests Map, then Object[], then CharSequence, and casts anything else to Collection, so "abc"
    // gives 3 and a two-slot Object[] gives 2, while an Integer or an int[] throws
    // ClassCastException and null throws NullPointerException.
    public static int countOf(Object value) { return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof Object[] ? ((Object[]) value).length : value instanceof CharSequence ? ((CharSequence) value).length() : ((Collection<?>) value).size(); }
    // The message is the fixed word "Failure"; the exception is returned, not thrown.
    public static IllegalStateException createFailure() { return new IllegalStateException("Failure"); }
    public static int finishStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // A null text gives 0.
    public static int hashCodeOf(String text) { return Objects.hashCode(text); }
    public static int hashCodeOrZero(String text) { return Objects.hashCode(text); }
    public static int hashEnum(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashNullable(String text) { return Objects.hashCode(text); }
    public static int hashWithName(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    // Returns, without throwing, an exception with the fixed message "Check failed.".
    public static IllegalStateException illegalState() { return new IllegalStateException("Check failed."); }
    public static boolean isNotEqual(int number1, int number2) { return number1 != number2; }
    // The raw cast hides the element type: String.join needs CharSequence elements, so others
    // throw ClassCastException while joining, and null elements appear as "null".
    public static String joinItems(String text, Object value) { return String.join(text, (Iterable) value); }
    public static String joinToString(String text, Object value) { return String.join(text, (Iterable) value); }
    // A missing key gives null, and the unchecked cast defers a type mismatch to the caller's
    // first use.
    public static <T> T lookupString(String text, Object value) { return (T) ((Map) value).get(text); }
    // toString runs first, so a null value throws NullPointerException; the result is then lowered
    // under Locale.ROOT.
    public static String lowerCase(Object value) { return value.toString().toLowerCase(java.util.Locale.ROOT); }
    // Each call returns a new, empty, mutable list.
    public static ArrayList newArrayList() { return new ArrayList<>(); }
    public static ArrayList newEventTypeList() { return new ArrayList<>(); }
    public static IllegalStateException newIllegalStateException() { return new IllegalStateException("Check failed."); }
    public static ArrayList newInterfaceNameList() { return new ArrayList<>(); }
    public static ArrayList newList() { return new ArrayList<>(); }
    // Like nextNode, but with no element check and an unchecked cast to the caller's type.
    public static <T> T nextElement(Object value) { return (T) ((Iterator<?>) value).next(); }
    public static boolean notEqual(int number1, int number2) { return number1 != number2; }
    public static int nullableHashCode(String text) { return Objects.hashCode(text); }
    public static int nullableStringHash(String text) { return Objects.hashCode(text); }
    public static void requireAllTypes(String text, Object value1, Object value2) { Objects.requireNonNull(text); Objects.requireNonNull(value1); Objects.requireNonNull(value2); }
    public static void requireAsymmetric(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireCopyArgsFrom(int number, String text1, Object value, String text2) { Objects.requireNonNull(text1); Objects.requireNonNull(value); Objects.requireNonNull(text2); }
    public static void requireCopyArgs(String text1, Object value, String text2) { Objects.requireNonNull(text1); Objects.requireNonNull(value); Objects.requireNonNull(text2); }
    public static void requireLeading(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireMixed(String text1, String text2, String text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void requireNonNullListB(Object value) { Objects.requireNonNull(value); }
    public static void requireNonNullListC(Object value) { Objects.requireNonNull(value); }
    public static void requireNonNullListD(Object value) { Objects.requireNonNull(value); }
    public static void requireNonNullList(Object value) { Objects.requireNonNull(value); }
    public static void requireNonNullPlugin(Object value) { Objects.requireNonNull(value); }
    public static void requireNotNulls(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void requireQuad(Object value1, Object value2, String text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static void requireStrings(int number, String text1, String text2, String text3) { Objects.requireNonNull(text1); Objects.requireNonNull(text2); Objects.requireNonNull(text3); }
    public static void requireTriad(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    // The message is just "Required prop" and names no prop.
    public static IllegalStateException requiredPropException() { return new IllegalStateException("Required prop"); }
    public static int safeHashWith(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int safeHash(String text) { return Objects.hashCode(text); }
    public static String stringOf(Object value) { return String.valueOf(value); }
    public static int toInteger(int number) { return number; }
    // String.trim removes only characters up to U+0020, so unlike trimmed it keeps a no-break
    // space.
    public static String trimToString(Object value) { return value.toString().trim(); }
    // toString on a String returns the same string; a null text throws NullPointerException.
    public static String trim(String text) { return text.toString().trim(); }
    public static void validateBothIndices(int number, Object value1, String text, Object value2) { Objects.requireNonNull(value1); Objects.requireNonNull(text); Objects.requireNonNull(value2); }
    public static void validateFirstNotNull(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void validateNotNullWithIndex(Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void validateNotNullWithIndex(int number, Object value1, Object value2, Object value3) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(value3); }
    public static void validateWithIndexStrict(int number, Object value1, Object value2, String text) { Objects.requireNonNull(value1); Objects.requireNonNull(value2); Objects.requireNonNull(text); }
    public static Boolean wrapBoolean(boolean flag) { return flag; }
    // Reads the ordinal directly; a null e throws NullPointerException.
    public static int ordinalChecked(Enum e, int index) { return e.ordinal(); }
    // From here on many helpers just forward to the one named in their body, so they share its
    // checks, keys and exceptions.
    public static List<String> composerEventNames() { return composerEventTypes(); }
    public static IllegalStateException missingParamsError() { return missingRequiredParams(); }
    public static IllegalStateException missingUserSessionError() { return missingFbUserSession(); }
    public static IllegalStateException missingThreadKeyError() { return missingThreadKey(); }
    public static IllegalStateException missingFragmentManagerError() { return missingFragmentManager(); }
    public static void putNullJson(JSONObject target, String key) { putJsonNull(target, key); }
    public static long parseSessionUserId(Object session) { return parseUserId(session); }
    public static String getFormattedString(Resources res, Object formatArg, int resId) { return formatString(res, formatArg, resId); }
    public static String optStringChecked(String key, JSONObject json) { return optStringRequired(key, json); }
    public static List<String> splitWithPattern(CharSequence input, String regex, int limit) { return splitByRegex(input, regex, limit); }
    public static UserKey userKeyOf(long id) { return userKeyFromId(id); }
    public static String threadKeyToString(ThreadKey key) { return threadKeyIdString(key); }
    public static Integer readIntFromParcel(Parcel parcel) { return readInteger(parcel); }
    public static String trimText(CharSequence input) { return trimmed(input); }
    public static String lowercase(String s) { return toLowerRoot(s); }
    public static ColorData newColorData(int textColor, int backgroundColor) { return colorData(textColor, backgroundColor); }
    /** A style's boxed float (a line height or size in dips). */
    public static Float newFloatValue(float value) { return Float.valueOf(value); }
    // Kotlin's createFailure wraps the error in the failure form that a Result holds as its value;
    // it is returned, not thrown.
    public static Object createFailure(Throwable error) { return kotlin.ResultKt.createFailure(error); }
    public static Object wrapError(Throwable error) { return kotlin.ResultKt.createFailure(error); }
    public static void requireNonNull(Object value) { Objects.requireNonNull(value); }
    public static void requireNonNullMap(Map map) { Objects.requireNonNull(map); }
    // Same fold as addStringHash, where order matters: folding "a" then "b" from 1 gives 4066,
    // while "b" then "a" gives 4096.
    public static int combineOrdered(String s, int hash) { return 31 * hash + Objects.hashCode(s); }
    // Appends the identity hash in lower-case hex, as Object.toString does after "@"; any
    // overridden hashCode is ignored.
    public static void appendIdentityHash(StringBuilder sb, Object value) { sb.append(Integer.toHexString(System.identityHashCode(value))); }
    // Lazy.getValue initializes the value on first read and returns the same value afterwards; the
    // unchecked cast defers a type mismatch to the caller.
    public static <T> T valueAt(kotlin.Lazy[] values, int index) { return (T) values[index].getValue(); }
    public static boolean isNonZeroInt(long value) { return lowBitsNonZero(value); }
    // The first int is a presence flag: 0 means null and nothing more is read, while any other
    // value is followed by the int itself, so a present value takes 8 bytes and the writer must
    // write the flag first.
    public static Integer readBoxedInt(Parcel parcel) { return parcel.readInt() == 0 ? null : parcel.readInt(); }

    // The models' reads of child trees (wt-11): a child tree keyed by the hash of its field's name.
    public static ElementNode getChild(ElementNode tree, int key) { return tree.getNode(key); }
    // Same read as getChild; an absent child comes back as null.
    public static ElementNode getNodeOf(ElementNode tree, int key) { return tree.getNode(key); }
    public static ElementNode getNonNullChild(ElementNode tree, int key) {
        // Unlike getChild, an absent child throws with the key in the message, e.g. "Required tree
        // field 12 is missing".
        ElementNode child = tree.getNode(key);
        if (child == null) {
            throw new IllegalStateException("Required tree field " + key + " is missing");
        }
        return child;
    }
    // These four aliases all forward to getNonNullChild and throw the same way.
    public static ElementNode getRequiredTree(ElementNode tree, int key) { return getNonNullChild(tree, key); }
    public static ElementNode requireNode(ElementNode tree, int key) { return getNonNullChild(tree, key); }
    public static ElementNode requireTreeField(ElementNode tree, int key) { return getNonNullChild(tree, key); }
    public static ElementNode getRequiredChildNode(ElementNode tree, int key) { return getNonNullChild(tree, key); }
    // Casts the next element; an exhausted iterator throws NoSuchElementException.
    public static ElementNode nextTree(Iterator iterator) { return (ElementNode) iterator.next(); }
    // Reads the string element through IteratorUtil.readStringElement, with previous passed along
    // as the prior value.
    public static String serializeToString(String previous, kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return IteratorUtil.readStringElement(previous, descriptor, decoder, index); }
    public static String decodeNullableString(String previous, kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return IteratorUtil.readStringElement(previous, descriptor, decoder, index); }
    public static String readNullableString(String previous, kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return IteratorUtil.readStringElement(previous, descriptor, decoder, index); }
    public static <T> T getValue(java.util.Iterator iterator) { return (T) iterator.next(); }
    public static <T> T valueOfEntry(LazyValue4 value) { return (T) value.getValue(); }
    public static java.util.concurrent.Executor getExecutor(int id) { return IteratorUtil.getExecutor(id); }
    // Only zero gives false; 2 and -1 both give true.
    public static boolean toBoolean(int value, boolean fallback) { return value != 0; }
    // With null as fallback, an absent key returns null rather than the empty string that
    // optString(key) gives.
    public static String getJsonString(String key, org.json.JSONObject json) { return json.optString(key, null); }
    // Copies count chars from offset; a range past the array's end throws
    // IndexOutOfBoundsException.
    public static String newStringFromChars(char[] chars, int offset, int count) { return new String(chars, offset, count); }
    // Returns null once the referent has been cleared.
    public static <T> T referentOf(java.lang.ref.WeakReference reference) { return (T) reference.get(); }
    public static Integer box(int value) { return value; }
    // provider.get runs once, and a null result throws NullPointerException.
    public static <T> T getNonNull(Provider4 provider) { return (T) java.util.Objects.requireNonNull(provider.get()); }
    // Collections.emptyList is a shared immutable list, so add on it throws
    // UnsupportedOperationException.
    public static java.util.List defaultInterfaceNames() { return java.util.Collections.emptyList(); }
    public static Resources resolveResources(ServiceLocator7 handle) { return (Resources) LazyProvider4.resolveHandle(handle); }

    // The canonical id in decimal, not the msys id that threadKeyIdString reads.
    public static String threadIdOf(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return Long.toString(threadKey.getCanonicalId()); }
    public static boolean differ(int first, int second) { return first != second; }
    public static boolean flagsDiffer(int first, int second) { return first != second; }
    // Same rule as toBoolean: only zero gives false.
    public static boolean intToBoolean(int value, boolean unused) { return value != 0; }
    // resId comes first in getString, and arg is the only format argument.
    public static String getString(Resources resources, String arg, int resId) { return resources.getString(resId, arg); }
    // parseLong throws NumberFormatException on non-numeric text; "007" and "7" both add 7, so the
    // set keeps a single entry, ordered by first insertion.
    public static void addAsLong(String id, java.util.LinkedHashSet ids) { ids.add(Long.parseLong(id)); }
    // The future is already complete, so get returns at once and listeners run as soon as they are
    // added.
    public static com.google.common.util.concurrent.ListenableFuture immediateBoolean(boolean value) { return com.google.common.util.concurrent.Futures.immediateFuture(value); }

    /** The serializer that the lazy table holds at index. */
    public static <T> T serializerAt(kotlin.Lazy[] serializers, int index) { return valueAt(serializers, index); }
    // Same lookup as serializerAt, under another name.
    public static <T> T strategyAt(kotlin.Lazy[] serializers, int index) { return valueAt(serializers, index); }
    public static <T> T typeStrategyAt(kotlin.Lazy[] serializers, int index) { return valueAt(serializers, index); }
    public static <T> T serializationStrategyAt(kotlin.Lazy[] serializers, int index) { return valueAt(serializers, index); }

    // These three helpers forward to decodeNullableString and so to
    // IteratorUtil.readStringElement.
    public static String decodeNullableStringElement(String previous, SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return decodeNullableString(previous, descriptor, decoder, index); }
    public static String decodeNullableStringAt(String previous, SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return decodeNullableString(previous, descriptor, decoder, index); }
    public static String asParcel(String previous, SerialDescriptor descriptor, kotlinx.serialization.encoding.CompositeDecoder decoder, int index) { return decodeNullableString(previous, descriptor, decoder, index); }

    /** Logs prefix followed by value under tag. */
    public static void emitFormatted(DebugLogger2 logger, String prefix, String value, String tag) { logger.i(tag, prefix + value); }

    /** The int in column i of the current row (stored as a long). */
    public static int readIntColumn(SqlStatement statement, int i) { return (int) statement.getLong(i); }

    public static void startActivity(Context context, Intent intent, IntentDispatcher launcher) { launcher.dispatchIntent(intent); }

    // Forwards to hashOrZero, so a null string gives 0.
    public static int getStringType(String s) { return hashOrZero(s); }
    public static long getViewerId(Object session) { return parseUserId(session); }
    public static long getUserId(Object session) { return parseUserId(session); }

    /** A fresh media resource builder that callers fill (uri, type, ...). */
    public static MediaResourceBuilder newPlaceholder() { return new MediaResourceBuilder(); }

    /** The error reporter (service 131134). */
    public static <T> T getDefaultService() { return (T) ServiceTable.get(131134, null); }
    // Forwards to getDefaultService with the same fixed id.
    public static <T> T crashReporter() { return getDefaultService(); }

    // Forwards to putFloat, so the value is stored as a boxed Float.
    public static void putFloatValue(Object key, AbstractMap store, float value) { putFloat(key, store, value); }

    /** A service handle by a hidden id (see ResultWrapper.getServiceRegistry). */
    public static ServiceLocator7 getServiceRegistry() { return ResultWrapper.getServiceRegistry(); }
    // Forwards to getServiceRegistry.
    public static ServiceLocator7 serviceLocator() { return getServiceRegistry(); }

    /** The kotlin class of cls (what ViewModelProvider, ViewModelLazy and the serializers' class tables take). */
    public static <T> kotlin.reflect.KClass<T> newClassKey(Class<T> cls) { return IteratorUtil.newClassKey(cls); }
    // Forwards to IteratorUtil.newClassKey.
    public static <T> kotlin.reflect.KClass<T> kotlinClass(Class<T> cls) { return newClassKey(cls); }
    /** The kotlin class of cls as kotlin's own class reference (a KClass too). */
    public static kotlin.jvm.internal.ClassReference kClassOf(Class<?> cls) { return new kotlin.jvm.internal.ClassReference(cls); }
    // Forwards to kClassOf, a new ClassReference on each call.
    public static kotlin.jvm.internal.ClassReference classRefOf(Class<?> cls) { return kClassOf(cls); }

    /** The text without its leading and trailing blanks (a query, a path, an id or a url as typed). */
    public static String normalize(String text) { return trimmed(text); }
    // These three forward to trimmed, so they use Kotlin's whitespace rule.
    public static String normalizeUrl(String url) { return trimmed(url); }
    public static String normalizeText(String text) { return trimmed(text); }
    public static String normalizeOrNull(String text) { return trimmed(text); }

    /** A size of dips dips. */
    public static Dimension2 doubleBits(double dips) { return Dimension2.of((float) dips); }
    // Forwards to doubleBits, narrowing the double to float before building the size.
    public static Dimension2 fromDp(double dips) { return doubleBits(dips); }

    /** A fresh offline id (one message's offline threading id and message id). */
    public static String currentIdString() { return nextIdString(); }
    // Forwards to newPlaceholder, a new builder on each call.
    public static MediaResourceBuilder createMediaBuilder() { return newPlaceholder(); }

    /** The executor of the given service id (a mutation's callback executor). */
    public static Executor callerTag(int id) { return getExecutor(id); }
    /**
     * Whether two instances agree on the data class's constant flags, which are false in every
     * instance (see BooleanHashHelper.defaultHash): they always do.
     */
    public static boolean defaultsEqual() { return true; }

    /** The child tree at key, which the response must hold. */
    public static FieldNode requireTree(FieldNode tree, int key) {
        // Reads through the tree's cache with FieldNode.class as the expected type and 0 as the
        // last argument; a null result throws with the key in the message.
        FieldNode child = tree.getCachedNullableTree(key, FieldNode.class, 0);
        if (child == null) {
            throw new IllegalStateException("Required tree field " + key + " is missing");
        }
        return child;
    }

    /** The file's media type as logged: the kind part of its MIME type ("image", "video", ...), or null. */
    public static String mediaTypeOf(com.meta.hatch.model.HatchAttachmentFile file) {
        // The type is read once into a local, so the null check and the split see the same value.
        String mimeType = file.mimeType;
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        // Without a slash the whole type comes back, so "image/png" gives "image", "text" gives
        // "text", and "/x" gives an empty string.
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }

    /** The serializer of element index from the class's table of child serializers. */
    public static kotlinx.serialization.SerializationStrategy serializeEnum(LazyHolder[] serializers, int index) {
        // provider.get runs on every call, so any caching is the provider's; an index past the
        // table throws ArrayIndexOutOfBoundsException.
        return (kotlinx.serialization.SerializationStrategy) serializers[index].provider.get();
    }

    // The models' reads of their named fields (each by the hash of the field's name).
    public static boolean readLoopableFlag(BaseModel2 model) { return model.tree.getBooleanField("is_loopable".hashCode()); }
    // String.hashCode of a literal is fixed by the language spec, so each key is the same on every
    // run, though two different names could share a hash.
    public static boolean readSelectableFlag(BaseModel2 model) { return model.tree.getBooleanField("is_selectable".hashCode()); }
    public static boolean readExpandedFlag(BaseModel2 model) { return model.tree.getBooleanField("is_expanded".hashCode()); }
    // These node getters return whatever getNode yields, null included, unlike getNonNullChild.
    public static ElementNode getSourceNode(BaseModel2 model) { return model.tree.getNode("source".hashCode()); }
    public static ElementNode getStyleNode(BaseModel2 model) { return model.tree.getNode("style_info".hashCode()); }
    public static ElementNode getSizeNode(BaseModel2 model) { return model.tree.getNode("preview_dimensions".hashCode()); }
    public static ElementNode getStoryAttachmentNode(BaseModel2 model) { return model.tree.getNode("story_attachment".hashCode()); }
    /** The model's "tags" list, empty when it has none. */
    public static com.google.common.collect.ImmutableList getTagList(BaseModel2 model) {
        // A null from getList is replaced by the shared empty ImmutableList, so callers can
        // iterate without a null check.
        com.google.common.collect.ImmutableList tags = model.tree.getList("tags".hashCode());
        return tags == null ? com.google.common.collect.ImmutableList.of() : tags;
    }
    /** The id string at key of the tree. */
    public static String readId(ElementNode tree, int key) { return tree.getString(key); }

    /** The icon provider behind the handle. */
    public static IconProvider2 resolveLazyInstance(ServiceLocator7 handle) { return (IconProvider2) handle.get(); }

    /** The key that tells a thread's modal instances apart: the thread key's hash. */
    public static int instanceKeyOf(ThreadKey threadKey) { return threadKey.hashCode(); }
    // Forwards to IteratorUtil.initializeLifecycle.
    public static void initializeLifecycle() { IteratorUtil.initializeLifecycle(); }
    /** The session's icon resolver (the service that theme screens look up as 82375). */
    public static IconResolver2 resolve(com.facebook.auth.usersession.FbUserSession session) { return (IconResolver2) ServiceLocator.lookupSession(session, 82375); }
    /** A design-system text style: line height (absolute or relative), weight, family and font size, with no letter spacing. */
    public static TextStyle3 newTypedValue(Object lineHeight, Object fontWeight, Object fontFamily, float fontSize) { return new TextStyle3(lineHeight, fontWeight, fontFamily, fontSize, 0f); }
    /** The mobile config of the session; the int is the caller's options flag and picks nothing. */
    public static Object getSessionConfig(com.facebook.auth.usersession.FbUserSession session, int options) { return CommonHelpers.sessionConfig(session); }
    // Returns the same session config lookup as getSessionConfig.
    public static Object getUserConfig(com.facebook.auth.usersession.FbUserSession session, int options) { return CommonHelpers.sessionConfig(session); }
    /** The AI bot config (service 82511), looked up on first use. */
    public static LazyProvider4 newConfigLazy() { return new LazyProvider4(82511, null); }
}
