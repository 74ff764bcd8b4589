/*
 * Static helpers, each a thin wrapper over one or two calls, used by Compose UI, coroutine,
 * serialization, browser and analytics code. They keep no state of their own. The helpers that
 * take a Composer must run inside a composition, in the group order the Compose runtime expects; a
 * startReplaceGroup opens a group that some later call must close. The bit helpers pack two 32-bit
 * values into a long, high word first, and read them back. The rest box primitives, read
 * remembered or state-flow values with a cast, or put keyed values into analytics events and
 * attribute builders.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.iabeventlogging.model.IABEvent;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.Reader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import kotlinx.collections.immutable.implementations.immutableList.ObjectRef;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Abstract and holding only static methods, so callers use it through the class name rather than
 * creating it.
 */
public abstract class ComposeHelpers {
    /**
     * Reads the high 32 bits as a float's bit pattern. For
     * packIntPair(Float.floatToRawIntBits(1f), 0) it returns 1.0f.
     */
    public static float longHighBitsToFloat(long x) {
        return Float.intBitsToFloat((int) (x >> 32));
    }

    /**
     * Keeps the bits that the mask selects, then reads the low 32 of them as a float. A mask of
     * 0xffffffffL gives the low word; any mask bits above bit 31 are lost in the int cast.
     */
    public static float floatFromLongMask(long x, long invHeightMask) {
        return Float.intBitsToFloat((int) (x & invHeightMask));
    }

    @NeverInline
    public static int defaultHashCode() {
        return UuidGenerator.generate().hashCode();
    }

    /**
     * Rounds up to a whole number, then truncates to int. 2.1f gives 3 and -2.1f gives -2. By
     * Java's narrowing rules NaN gives 0, and values past the int range clamp to Integer.MIN_VALUE
     * or Integer.MAX_VALUE.
     */
    @NeverInline
    public static int ceilToInt(float paramFloat) {
        return (int) (float) Math.ceil(paramFloat);
    }

    /**
     * 1024, doubled to 2048 for any nonzero flag, not just 1; the sibling size helpers below
     * follow the same zero-or-nonzero rule.
     */
    public static int bufferSizeFor(int flag) {
        return flag != 0 ? 2048 : 1024;
    }

    /**
     * 524288, or 1048576 when flag is nonzero.
     */
    public static int largeBufferSizeFor(int flag) {
        return flag != 0 ? 1048576 : 524288;
    }

    /**
     * 2, or 4 when flag is nonzero.
     */
    public static int pairCountFor(int flag) {
        return flag != 0 ? 4 : 2;
    }

    /**
     * Negative values become 0, while 0 and positive values pass through; -5 gives 0 and 7 gives
     * 7.
     */
    @NeverInline
    public static int clampNonNegative(int value) {
        return value < 0 ? 0 : value;
    }

    /**
     * 16, or 32 when flag is nonzero.
     */
    public static int smallSizeFor(int flag) {
        return flag != 0 ? 32 : 16;
    }

    /**
     * 128, or 256 when flag is nonzero.
     */
    public static int mediumSizeFor(int flag) {
        return flag != 0 ? 256 : 128;
    }

    /**
     * Keeps every bit of b and adds a's bits 4 to 6 (0x70) and 7 to 9 (0x380); all other bits of a
     * are dropped. For a = 0x3FF and b = 1 the result is 0x3F1.
     */
    public static int combineFlags(int a, int b) {
        return b | (a & 0x70) | (a & 0x380);
    }

    /**
     * Subtracts the high 32-bit words as ints and ignores the low words. For a = 5L << 32 and b =
     * 3L << 32 it gives 2. Words far apart can overflow the int and wrap.
     */
    public static int highWordDifference(long a, long b) {
        return ((int) (a >> 32)) - ((int) (b >> 32));
    }

    /**
     * Length of the layout's text as a CharSequence, counted in UTF-16 units.
     */
    public static int textLength(Layout layout) {
        return layout.getText().length();
    }

    public static int hashLongField(Composer impl) {
        // Same fold as Long.hashCode, so equal composite key hash codes always hash equally.
        return (int) (impl.getCompositeKeyHashCode() ^ (impl.getCompositeKeyHashCode() >>> 32));
    }

    /**
     * Always 0: 0 & 0 is 0, and shifting 0 leaves 0.
     */
    public static long zeroLong() {
        return (0 & 0) << 32;
    }

    /**
     * Puts i in the high word and i2 in the low word. Masking i2 stops a negative i2 from
     * sign-extending over i, so packIntPair(1, -1) gives 0x00000001FFFFFFFF.
     */
    public static long packIntPair(int i, int i2) {
        return ((long) i << 32) | (i2 & 0xffffffffL);
    }

    /**
     * Same result as packIntPair; only the order of the OR operands differs, and OR is
     * commutative.
     */
    public static long packIntPairReversed(int i, int i2) {
        return (i2 & 0xffffffffL) | ((long) i << 32);
    }

    /**
     * Casts the flow's current value to Number. A value of another type throws ClassCastException,
     * and a null value throws NullPointerException at longValue.
     */
    public static long longValueOf(MutableStateFlow flow) {
        return ((Number) flow.getValue()).longValue();
    }

    /**
     * Builds fresh UriOptions(0) on each call; raw and validate pass straight to UriParser2.build.
     */
    public static Uri buildUri(String raw, boolean validate) {
        return UriParser2.build(new UriOptions(0), raw, validate);
    }

    /**
     * Returns a new ChangeMap(6) on each call, so no two callers get the same instance.
     */
    public static ChangeMap createDefaultChangeMap() {
        ChangeMap defaults = ChangeMapDefaults.DEFAULT;
        return new ChangeMap(6);
    }

    /**
     * Hands the block to UiComposerImpl.registerBlock before returning it, with null passed as the
     * block's first constructor argument.
     */
    public static CoroutineBlock createCoroutineBlock(Composer impl, Function0 content) {
        CoroutineBlock block = new CoroutineBlock(null, content);
        UiComposerImpl.registerBlock(impl, block);
        return block;
    }

    /** Adds value to list when set holds key. */
    public static void addIfPresent(Object key, Object value, List list, Set set) {
        if (set.contains(key)) {
            list.add(value);
        }
    }

    /**
     * Pairs the boolean, autoboxed, with the CompositionLocal, giving a value for a
     * CompositionLocalProvider.
     */
    public static ProvidedValue provideBoolean(ProvidableCompositionLocal local, boolean value) {
        return local.provides(value);
    }

    /**
     * Same as provideBoolean, but goes through the given provider's provides.
     */
    public static ProvidedValue getBooleanResult(Lazy provider, boolean condition) {
        return provider.provides(condition);
    }

    /**
     * Opens a replace group under key on composer, then calls UiComposerImpl.endGroup on impl with
     * false. It returns the empty Modifier.Companion whatever those calls do.
     */
    public static Modifier runAndReturnUnit(Composer composer, Composer impl, int key) {
        composer.startReplaceGroup(key);
        UiComposerImpl.endGroup(impl, false);
        return Modifier.Companion;
    }

    /**
     * Column measure policy with START arrangement, CENTER alignment and 0 as the last argument.
     */
    public static MeasurePolicy createDefaultAlignmentSpec(Composer composer) {
        return ColumnMeasure.create(ArrangementTokens.START, composer, AlignmentTokens.CENTER, 0);
    }

    /**
     * END arrangement and TOP alignment, with the caller's index as the last argument.
     */
    public static MeasurePolicy createAlignmentSpecWithIndex(Composer composer, int index) {
        return MeasurePolicyFactory.create(ArrangementTokens.END, composer, AlignmentTokens.TOP, index);
    }

    /**
     * Anchor over entry that starts with the shared empty list from EmptyList2.
     */
    public static SelectionAnchor createSelectionAnchor(String entry) {
        return new SelectionAnchor(entry, EmptyList2.EMPTY);
    }

    /**
     * Resolves a service by a fixed numeric id through ServiceLocator and casts it. A result of
     * another type throws ClassCastException.
     */
    public static BrowserConfig2 getBrowserConfig(ExecutorContext context) {
        return (BrowserConfig2) ServiceLocator.resolve(context, 98394);
    }

    /**
     * Looks up a fixed id through ServiceLocator2 with no context argument, then casts the result.
     */
    public static ResolvedService getResolvedService() {
        return (ResolvedService) ServiceLocator2.find(98376);
    }

    /**
     * Casts the value held in the activity's A01 field.
     */
    public static BrowserLiteState getBrowserLiteController(BrowserLiteActivity activity) {
        return (BrowserLiteState) activity.A01.getValue();
    }

    /**
     * Passes graphQlResult to Preconditions2.checkNotNull before reading its tree, then casts the
     * tree.
     */
    @NeverInline
    public static GraphQLTreeNode getTree(GraphQlResult graphQlResult) {
        Preconditions2.checkNotNull(graphQlResult);
        return (GraphQLTreeNode) graphQlResult.getTree();
    }

    /**
     * Wraps the flow, passing a fixed 2 as the second constructor argument.
     */
    public static SingleValueFlow2 wrapFlow(Flow flow) {
        return new SingleValueFlow2(flow, 2);
    }

    /**
     * Reads from the AppHost singleton on each call; nothing is cached here.
     */
    public static ServiceHandleA getDefaultHandleA() {
        return AppHost.getInstance().getHandleA();
    }

    /**
     * Same lookup as getDefaultHandleA, but for the B handle.
     */
    public static ServiceHandleB getDefaultHandleB() {
        return AppHost.getInstance().getHandleB();
    }

    /**
     * Reads the client's shoppingState holder and casts its value.
     */
    public static ShoppingState getShoppingState(HatchChatClient client) {
        return (ShoppingState) client.shoppingState.getValue();
    }

    /**
     * Reads the client's connectorRepository holder and casts its value.
     */
    public static HatchConnectorRepository getConnectorRepository(HatchChatClient client) {
        return (HatchConnectorRepository) client.connectorRepository.getValue();
    }

    /**
     * Casts the flow's current value; a null value passes through the cast as null.
     */
    @NeverInline
    public static ShoppingSnapshot getShoppingSnapshot(MutableStateFlow stateFlow) {
        return (ShoppingSnapshot) stateFlow.getValue();
    }

    /**
     * Takes the sequence from start to its end. A start equal to the length gives an empty
     * sequence, and a start below 0 or past the length throws IndexOutOfBoundsException.
     */
    public static CharSequence subSequenceFrom(int start, CharSequence value) {
        return value.subSequence(start, value.length());
    }

    /**
     * new Float allocates a fresh box on each call, unlike Float.valueOf, so compare results with
     * equals, not ==.
     */
    public static Float zeroFloatObject() {
        return new Float(0.0f);
    }

    @NeverInline
    public static Float oneFloatObject() {
        // Fresh box on each call, as with zeroFloatObject.
        return new Float(1.0f);
    }

    /**
     * Decodes element index of descriptor as a nullable Int, so a JSON null gives null instead of
     * failing. The first argument, named decoder here, goes where the library takes the previous
     * value.
     */
    public static Integer readIntFromSerial(Object decoder, SerialDescriptor descriptor, CompositeDecoder elementDecoder, int index) {
        IntSerializer baseSerializer = IntSerializer.INSTANCE;
        return (Integer) elementDecoder.decodeNullableSerializableElement(descriptor, index, baseSerializer, decoder);
    }

    @NeverInline
    public static Long currentTimeMillisObject() {
        // Wall-clock time, boxed. It jumps when the device clock is changed, so it does not
        // measure durations.
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * Opens a replace group on source and reads target's remembered value, leaving the group open
     * for the caller to end. On first composition the value is Composer.Empty until
     * updateRememberedValue stores one.
     */
    public static Object getObjectFromState(Composer source, Composer target, int group) {
        source.startReplaceGroup(group);
        return target.rememberedValue();
    }

    /**
     * Looks stateKey up in the composer's current CompositionLocal map through EntryLookup.
     */
    public static Object getResultFromState(Composer impl, ProvidableCompositionLocal stateKey) {
        return EntryLookup.lookup(stateKey, impl.getCurrentCompositionLocalMap());
    }

    @NeverInline
    public static Object unwrapValue(Object instance) {
        ResultUtils.check(instance);
        return AlphaMath.unwrapResult(instance);
    }

    @NeverInline
    public static Object nullAfterCall(Object pair, Object returnValue) {
        // Holder2.set gets null, then returnValue, then pair cast to Holder2. The helper returns
        // null whatever set does.
        Holder2.set(null, returnValue, (Holder2) pair);
        return null;
    }

    @NeverInline
    public static Object unwrapSecondValue(Object param1, Object param2) {
        // Checks param1 but unwraps param2; the two arguments play separate roles.
        ResultUtils.check(param1);
        return AlphaMath.unwrapResult(param2);
    }

    @NeverInline
    public static Object resumeOrUnit(Object first, Continuation second, CallEventSource third, SuspendFunction2 fourth) {
        // first is the caller's suspended marker. When launch returns that same object, by
        // identity, the call is still suspended and the marker is passed up. Any other result is
        // replaced by Unit.
        Object result = CoroutineLauncher2.launch(second, third, fourth);
        Object coroutineSuspended = first;
        if (result == coroutineSuspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Boxes through Integer.valueOf, which reuses cached boxes for -128 to 127.
     */
    public static Object invokeWithInt(Function1 newState, int value) {
        return newState.invoke(Integer.valueOf(value));
    }

    /**
     * Returns the whole text once the reader is closed. Any throwable from reading or closing is
     * rethrown unchanged through sneakyThrow, so checked IOExceptions escape without a throws
     * clause.
     */
    public static String readAllAndClose(Reader reader) {
        try {
            String readment = ReaderUtils.readText(reader);
            reader.close();
            return readment;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String enumToLowerCase(Enum enumValue) {
        String name = enumValue.name();
        Locale locale = Locale.ROOT;
        return name.toLowerCase(locale);
    }

    /**
     * Decodes one element with SpecDefaults.DEFAULT as the deserializer and casts the result to
     * String.
     */
    public static String readStringFromSerial(Object decoder, SerialDescriptor descriptor, CompositeDecoder elementDecoder, int index) {
        SpecDefaults baseSerializer = SpecDefaults.DEFAULT;
        return (String) elementDecoder.decodeElement(decoder, baseSerializer, descriptor, index);
    }

    /**
     * Host part of the url, or null when it has none, as for a relative path.
     */
    public static String parseHost(String url) {
        return Uri.parse(url).getHost();
    }

    /**
     * Joins the three strings through StringUtils2, logs the joined string and returns it.
     */
    public static String replaceAndLog(String first, String second, String third) {
        String result = StringUtils2.concatThreeStrings(first, second, third);
        ApprovalHistoryConstants.log(result);
        return result;
    }

    /**
     * Decimal count of the list's elements, so a three-element list gives "3".
     */
    public static String sizeAsString(List list) {
        return String.valueOf(list.size());
    }

    @NeverInline
    public static String decodeBytes(byte[] bs) {
        // Decodes with the Charsets.UTF8 constant. The String(byte[], Charset) constructor
        // replaces malformed input with the charset's replacement character instead of throwing.
        return new String(bs, Charsets.UTF8);
    }

    /** Throws for a selector that no branch of a when handles; a switch expression takes it as its value. */
    public static Object noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static UnsupportedOperationException unsupportedOperation() {
        // Returns the exception for the caller to throw; this method does not throw it.
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    /**
     * Runs Preconditions2.checkIndex on list and index, then returns a new empty ArrayList, not a
     * copy of list.
     */
    public static ArrayList newArrayList(Object list, int index) {
        Preconditions2.checkIndex(list, index);
        return new ArrayList();
    }

    /**
     * Immutable one-element list. add or set throws UnsupportedOperationException, and item may be
     * null.
     */
    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * Builds the map from the two pairs through MapFactory2.
     */
    public static Map mapOfTwo(Pair2 first, Pair2 second) {
        return MapFactory2.mapOf(first, second);
    }

    public static java.util.Set setOfThree(String first, String second, String third) {
        // Kotlin's setOf keeps argument order and drops duplicates, so the same string passed
        // twice leaves fewer than three elements.
        return kotlin.collections.SetsKt.setOf(new String[]{first, second, third});
    }

    public static java.util.Set setOfFive(String first, String second, String third, String fourth, String fifth) {
        // Same ordering and duplicate rules as setOfThree.
        return kotlin.collections.SetsKt.setOf(new String[]{first, second, third, fourth, fifth});
    }

    @NeverInline
    public static Continuation detachState(Job handle) {
        // Cancels the job with no cause when one is given; the result is null either way.
        if (handle != null) {
            handle.cancel(null);
            return null;
        }
        return null;
    }

    public static CallbackDispatcher3 createDispatcher(Composer impl, Object state, int group) {
        CallbackDispatcher3 dispatcher = new CallbackDispatcher3(state, group);
        // Stores the new dispatcher as the composer's remembered value for the current slot, so
        // this belongs right after a rememberedValue read in the same group.
        impl.updateRememberedValue(dispatcher);
        return dispatcher;
    }

    /** A Kotlin ref that holds the value, for a lambda to read and replace. */
    public static kotlin.jvm.internal.Ref.ObjectRef createBgFromValue(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        ref.element = value;
        return ref;
    }

    @NeverInline
    public static ObjectRef createObjectRef(Object instance) {
        // Checks instance with ResultUtils.check, then returns a new ObjectRef built from 0;
        // instance itself is not stored in it.
        ResultUtils.check(instance);
        int initialValue = 0;
        return new ObjectRef(initialValue);
    }

    @NeverInline
    public static ExecutorHelper createExecutor(CoroutineScopeHolder param1, CallEventSource param2) {
        // Builds an executor from both arguments and passes it to CoroutineRunner.create.
        return CoroutineRunner.create(ExecutorFactory.create(param1, param2));
    }

    public static JsonElement getJsonResult(JsonObject instance) {
        // Value under the key "result", or null when the object has no such key. A JsonNull value
        // is returned as an element, not as null.
        return (JsonElement) instance.get("result");
    }

    public static JsonObject createEmptyJsonObject() {
        // Wraps an empty map from MapFactory2, giving a JsonObject with no keys.
        return new JsonObject((DispatchHook<String, JsonElement>) MapFactory2.empty());
    }

    public static JsonObject buildJsonFromParams(String first, String second, Attributes2 third) {
        // Adds second under the key first, in the same argument order that putSessionId uses, then
        // returns what the builder builds.
        AttributeOps.put(first, second, third);
        return third.build();
    }

    public static void setStateTwice(Composer impl, boolean state) {
        // Calls UiComposerImpl.endGroup twice on the same composer, first with state, then with
        // true.
        UiComposerImpl.endGroup(impl, state);
        UiComposerImpl.endGroup(impl, true);
    }

    public static void assignRenderConfig(PathRenderer renderer, RenderState state, BrowserConfig config, long timestamp) {
        // Casts state to RenderStateImpl, so any other RenderState type throws ClassCastException.
        // It then writes the three values into its holder's config.
        RenderConfig renderConfig = ((RenderStateImpl) state).holder.config;
        renderConfig.layoutDirection = config;
        renderConfig.pathRenderer = renderer;
        renderConfig.timestamp = timestamp;
    }

    public static void dispatchEvent9(ScrollController2 param1) {
        // Does nothing for a null controller; otherwise sets mode 9.
        if (param1 != null) {
            param1.setMode(9);
        }
    }

    public static void logEventTimestamp(AnalyticsEvent3 param1, double param2) {
        // Writes under the key event_ts, the same key that logEventTimestampFromLong writes
        // through the event field.
        param1.putDouble("event_ts", param2);
    }

    public static void logInitialUrlOpen(AnalyticsEvent2 param1, boolean param2) {
        // Stores the flag under the key initial_url_is_open_app.
        param1.putBoolean("initial_url_is_open_app", param2);
    }

    public static void logUserClickTimestamp(AnalyticsEvent3 config, long timestamp) {
        // The long widens to double, which is exact up to 2^53 and so covers millisecond
        // timestamps.
        double doubleTimestamp = timestamp;
        config.event.putDouble("user_click_ts", doubleTimestamp);
    }

    public static void logEventTimestampFromLong(AnalyticsEvent3 config, long timestamp) {
        // Same widening as logUserClickTimestamp, written under event_ts.
        double doubleTimestamp = timestamp;
        config.event.putDouble("event_ts", doubleTimestamp);
    }

    public static void logAbEvent(BrowserFragment fragment, IABEvent event) {
        // Builds a task from the fragment's extras, the tracker singleton and the event, then
        // dispatches it with false as the last argument.
        Bundle arguments = fragment.extras;
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AnalyticsTracker.dispatch(new BundleEventTask(arguments, tracker, event), tracker, false);
    }

    public static void submitAction(BrowserFragment fragment, ActionEvent event) {
        // Passes IntConstants.DEFAULT_FLAG and null along with the event.
        fragment.handleAction(event, IntConstants.DEFAULT_FLAG, null);
    }

    public static void openBrowserWithUrl(HatchBrowserController controller, String url) {
        // Passes the url along with the controller's stateVersion as read at the time of this
        // call.
        HatchBrowserController.postTask(controller, url, controller.stateVersion.get());
    }

    public static void disposeListener(Object instance) {
        // The cast runs before the null check, so a null instance does nothing, but an object of
        // another type throws ClassCastException. The listener must also be a ListenerHolder.
        DisposableListener listener = (DisposableListener) instance;
        if (listener != null) {
            ((ListenerHolder) listener).holder.target.onDetach();
        }
    }

    public static void resetStateFalse(Object instance) {
        // Casts instance to Composer and ends the group with false.
        UiComposerImpl.endGroup((Composer) instance, false);
    }

    public static void invokeTriple(Object first, Object second, Object third, Function4 fourth, int fifth) {
        // Calls fourth with the three objects and with fifth boxed as an Integer.
        fourth.invoke(first, second, third, fifth);
    }

    @NeverInline
    public static void addIfAbsent(Object key, Object value, AbstractCollection collection, java.util.Set set) {
        // Checks set but adds to collection, and never updates set, so repeated calls with the
        // same absent key add the value again.
        if (!set.contains(key)) {
            collection.add(value);
        }
    }

    public static void putSessionId(String sessionId, Attributes2 attributes) {
        // A null sessionId adds nothing.
        if (sessionId != null) {
            AttributeOps.put("session_id", sessionId, attributes);
        }
    }

    @NeverInline
    public static void resumeWithError(Throwable throwable, Continuation obj) {
        // Resumes the continuation with the failure wrapper, so the suspended caller sees the
        // throwable thrown where it suspended.
        Result.Failure failureMarker = new Result.Failure(throwable);
        obj.resumeWith(failureMarker);
    }

    @NeverInline
    public static void invokeWithLong(Function1 function, long value) {
        // Boxes the long through Long.valueOf and discards the function's result.
        function.invoke(Long.valueOf(value));
    }

    public static boolean isMaskedFour(int flags) {
        // Tests whether bits 1 to 3 (mask 14, 0b1110) equal 0b0100. 4 and 5 pass; 6 and 12 fail.
        return (flags & 14) == 4;
    }

    @NeverInline
    public static boolean isNonZero(int value) {
        boolean result = !(value == 0);
        return result;
    }

    public static boolean isDataScheme(Uri uri) {
        // Exact, case-sensitive comparison; a uri with no scheme gives false.
        String scheme = uri.getScheme();
        return "data".equals(scheme);
    }

    /** Whether the uri is a web address: its scheme is http or https. */
    public static boolean isWebUri(Uri uri) {
        // Case-sensitive, so a scheme of HTTPS does not match; a null scheme gives false.
        String scheme = uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** The span at the index of the list. */
    @SuppressWarnings("unchecked")
    public static <T> T spanAt(List items, int index) {
        // Unchecked cast, so a wrong T fails only where the caller uses the value, not here.
        return (T) items.get(index);
    }

    /** Runs the script in the controller's web view, once it has one. */
    public static void evaluateJavascript(HatchBrowserController controller, String script) {
        if (controller.webView != null) {
            // A null callback means the script's result is not delivered anywhere.
            controller.webView.evaluateJavascript(script, null);
        }
    }

    public static boolean isHttpsScheme(Uri uri) {
        Object expected = uri.getScheme();
        boolean result = "https".equals(expected);
        return result;
    }

    public static boolean hasEnumFlag(Composer composer, Enum key) {
        // Passes the ordinal as an int, so enums of different classes with the same ordinal
        // compare as the same value.
        return composer.changed(key.ordinal());
    }

    /** Runs block, a suspend lambda, in the composition's scope, and again each time key changes. */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        // Casts block to Function2, so any other type throws ClassCastException; 0 passes no
        // changed bits.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** Runs block, a suspend lambda, in the composition's scope, and again when any of keys changes. */
    public static void launchedEffectKeys(Composer composer, Object block, Object[] keys) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }

    /** Runs effect after each composition that this one commits. */
    public static void sideEffect(Composer composer, Object effect) {
        // Casts effect to Function0 and passes 0 as the changed bits.
        EffectsKt.SideEffect((Function0) effect, composer, 0);
    }

    public static boolean hasValueAfterInt(Composer composer, Object value, int key) {
        // Opens the replace group before the check, so the check's slot lies inside that group,
        // which the caller must end.
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    public static boolean hasOtherValueAfterInt(Composer composer, Object value, int key) {
        // Same steps as hasValueAfterInt.
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    public static boolean hasEitherValue(Composer composer, Object first, Object second) {
        // Uses | rather than || so both changed calls always run. Each call reads a slot, and
        // skipping one would shift the slots read after it.
        return composer.changed(first) | composer.changed(second);
    }

    public static boolean hasEitherValueBoth(Composer composer, Object first, Object second) {
        // Same as hasEitherValue.
        return composer.changed(first) | composer.changed(second);
    }

    public static boolean hasFlagOrValue(Composer composer, Object value, boolean flag1, boolean flag2) {
        // Uses | rather than || so changed(value) runs and keeps its slot even when a flag is
        // already true.
        return flag1 | flag2 | composer.changed(value);
    }

    public static boolean hasFlagOrOther(Composer composer, Object value, boolean flag1, boolean flag2) {
        // Same as hasFlagOrValue.
        return flag1 | flag2 | composer.changed(value);
    }

    public static boolean isFalse(Object value) {
        boolean expected = false;
        return Preconditions2.areEqual(value, Boolean.valueOf(expected));
    }

    public static boolean checkEqualsFalse(Object first, Object second) {
        // Runs both checks, then returns false whatever they find.
        Preconditions2.checkIndex(first, 0);
        Preconditions2.requireNotNull(second);
        return false;
    }

    public static boolean regionMatchesIgnoreCase(String string, String string1, boolean ignoreCase) {
        int startIndex = 0;
        int offset = 0;
        // Compares all of string with the start of string1, which makes it a prefix test. ("ab",
        // "abc", false) and ("AB", "abc", true) give true, ("abc", "ab", either) gives false, and
        // an empty string matches anything.
        return string1.regionMatches(ignoreCase, offset, string, startIndex, string.length());
    }

    public static ProvidedValue[] createArrayOfTwo(Lazy provider, ProvidedValue first, Object second) {
        // Two-element array: first as given, then second paired through provider.
        return new ProvidedValue[]{first, provider.provides(second)};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
