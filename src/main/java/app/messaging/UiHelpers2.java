/*
 * Static helpers for Compose, kotlinx.serialization and Android code: int, long and float
 * arithmetic and bit packing; Composer group, remember and change-check calls; decoding and
 * encoding of serial elements; and setup of bundles, intents, WebView settings and fragments. The
 * class has no fields, and the methods do not call one another, so no state links them. Several
 * Composer helpers open or close groups, so callers must pair them in the order the Composer
 * expects. For example, startAndMask and defaultSizeAt leave a replace group open for a later end
 * call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnit;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.brirenex.tigonhttp.noise.TigonNoiseGatewayCarrier;
import com.brirenex.tigonhttp.noise.TigonNoiseGatewayCarrier$RetainedListener;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Abstract with only static members, so callers never need an instance.
 */
public abstract class UiHelpers2 {
    @NeverInline
    public static float lerpFloat(float f, float f2, float f3) {
        // Linear interpolation from f2 toward f by the fraction f3: f3 = 0 gives f2 and f3 = 1
        // gives f. For example, f = 10, f2 = 2, f3 = 0.25 gives 2 + 8 * 0.25 = 4.
        return f2 + ((f - f2) * f3);
    }

    public static float midpointOffsetRatio(int i, int i2, int i3, int i4, int i5) {
        // Halves in integer arithmetic before the float cast, e.g. i=3, i2=5, i3=12, i4=10 gives
        // (5+10)/2 = 7, minus 5 is 2, over i5=4 is 0.5. The divide is in float, so i5 = 0 yields
        // infinity or NaN rather than an exception.
        return ((float) (((Math.max(i, i2) + Math.min(i3, i4)) / 2) - i2)) / i5;
    }

    public static int packLowBitsTagOne(int i) {
        // Keeps only bits 1 to 3 of i (mask 14) and ORs in a fixed constant; for example, i = 7
        // keeps 6.
        return (i & 14) | 1597440;
    }

    public static int packLowBitsTagTwo(int i) {
        // Same masking of bits 1 to 3 as packLowBitsTagOne, with a different constant ORed in.
        return (i & 14) | 1769472;
    }

    public static int hashCombine(int i, int i2) {
        // Multiplies the sum by 961 (31 squared), and int overflow wraps silently, so (1, 2) gives
        // 2883 while large sums can turn negative.
        return (i + i2) * 31 * 31;
    }

    public static int mergeBitsMaskedFirst(int i, int i2) {
        // Keeps all of i2, plus only the bits of i that fall under the two constant masks; other
        // bits of i are dropped.
        return (i2 | (3670016 & i)) | (i & 29360128);
    }

    public static int mergeBitsMaskedSecond(int i, int i2) {
        // Keeps all of i2 plus the bits of i under the same two masks.
        return (i2 | (3670016 & i)) | (i & 29360128);
    }

    public static int startAndMask(Composer composer, int i, int i2) {
        // Opens a replace group keyed by i, which the caller must later end. The result shifts i2
        // right by three and keeps bits 1 to 3, e.g. i2 = 112 gives 14.
        composer.startReplaceGroup(i);
        return (i2 >> 3) & 14;
    }

    public static int enumChangeBits(Composer composer, Enum<?> enumR) {
        // Passes the ordinal, so the change check compares ints rather than the enum object. It
        // returns 4 when the Composer reports a change and 2 otherwise.
        return composer.changed(enumR.ordinal()) ? 4 : 2;
    }

    public static int hashCapacityFor(Collection<?> collection) {
        // Any capacity below 16 is raised to 16, so an empty or small collection gets 16.
        int capacity = MapFactory.capacity(collection.size());
        if (capacity >= 16) {
            return capacity;
        }
        return 16;
    }

    public static long packFloatPair(float f, float f2) {
        // f's raw bits go in the high half and f2's in the low half. The mask stops f2's sign from
        // spreading when widened, e.g. -1.0f (0xBF800000) would otherwise become
        // 0xFFFFFFFFBF800000.
        return (4294967295L & ((long) Float.floatToRawIntBits(f2))) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    public static long packFloatPairSwapped(float f, float f2) {
        // Same layout as packFloatPair: f's bits high, f2's bits low.
        return (4294967295L & ((long) Float.floatToRawIntBits(f2))) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    public static long packFloatsHigh(float f, float f2) {
        // Same layout as packFloatPair: f's bits high, f2's bits low.
        return (4294967295L & ((long) Float.floatToRawIntBits(f2))) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    public static long packFloatsHighSwapped(float f, float f2) {
        // Same layout as packFloatPair: f's bits high, f2's bits low.
        return (4294967295L & ((long) Float.floatToRawIntBits(f2))) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    public static long withLowFloatBits(float f, long j) {
        // The shift discards j's old high half and puts f's raw bits in the low half; for example,
        // j = 1 and f = 0f give 0x1_00000000.
        return (j << 32) | (4294967295L & ((long) Float.floatToRawIntBits(f)));
    }

    public static long packIntPair(int i, int i2) {
        // i2 is masked so that a negative value does not fill the high half with ones; for
        // example, packIntPair(1, -1) is 0x1_FFFFFFFF.
        return (((long) i) << 32) | (4294967295L & ((long) i2));
    }

    public static long withLowIntBits(long j, int i) {
        // Same as withLowFloatBits but for an int: j's low half moves up, and its old high half is
        // lost.
        return (j << 32) | (((long) i) & 4294967295L);
    }

    public static long selectHalfByIdentity(Object obj, Object obj2, long j) {
        // Compares by reference, not equals. The same object gets the low 32 bits of j as an
        // unsigned value; any other object gets the high half.
        if (obj == obj2) {
            return j & 4294967295L;
        }
        // Arithmetic shift, so a negative high half comes back negative.
        return j >> 32;
    }

    public static Bundle createHsdpBundle(String str, String str2, boolean z) {
        // Stores the flag and both strings under fixed keys; a null string is stored as null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("can_use_hsdp", z);
        bundle.putString("url", str);
        bundle.putString("package_name", str2);
        return bundle;
    }

    public static ColorTokens defaultSizeAt(Composer composer, int i) {
        // Opens a replace group keyed by i and leaves it open for the caller to end.
        composer.startReplaceGroup(i);
        return Modifiers.DEFAULT_SIZE;
    }

    public static LazyItemInfo extractLazyItemInfo(LazyListState lazyListState) {
        return (LazyItemInfo) lazyListState.A03();
    }

    public static ScopeUpdateScope currentScopeAfter(Composer composer, Composer composerImpl, boolean z) {
        // The group on composerImpl ends before the scope is read, so the scope returned is the
        // one current after the group closes.
        UiComposerImpl.endGroup(composerImpl, z);
        return composer.currentScope();
    }

    public static Modifier recordAndReturn(Composer composerImpl, Modifier modifier2) {
        // Closes the current group with true, then returns the modifier unchanged.
        UiComposerImpl.endGroup(composerImpl, true);
        return modifier2;
    }

    public static Modifier withFraction1(Modifier modifier2) {
        return Modifiers.withFraction(modifier2, 1.0f);
    }

    public static Modifier withPadding22(Modifier modifier2) {
        return PaddingModifier.withPadding(modifier2, 22.0f);
    }

    public static Modifier thenEmpty(Modifier modifier2) {
        return modifier2.then(Modifiers.EMPTY);
    }

    public static Modifier withSize(Modifier modifier2, float f) {
        // Passes NaN as the first size argument and f as the second.
        return Modifiers.withSize(modifier2, Float.NaN, f);
    }

    public static ColorUtil createFromHighBits(long j) {
        // Moves j's low 32 bits into the high half; the low half of the result is zero.
        return new ColorUtil(j << 32);
    }

    public static TypedHolder castNonNull(Object obj, Object obj2) {
        // The cast runs before unwrap(obj2), so a wrong type fails before unwrap is reached.
        TypedHolder typedHolder = (TypedHolder) obj;
        ResultUnwrapper2.unwrap(obj2);
        return typedHolder;
    }

    public static LayoutMeasurePolicy horizontalMeasure(HorizontalArrangement horizontalArrangement, Composer composer) {
        // Pairs the arrangement with AlignmentTokens.HORIZONTAL through ColumnMeasure.
        return ColumnMeasure.measurePolicy(horizontalArrangement, composer, AlignmentTokens.HORIZONTAL);
    }

    public static LayoutMeasurePolicy verticalMeasure(VerticalArrangement verticalArrangement, Composer composer) {
        // Pairs the arrangement with AlignmentTokens.VERTICAL through MeasurePolicyFactory.
        return MeasurePolicyFactory.create(verticalArrangement, composer, AlignmentTokens.VERTICAL);
    }

    public static LayoutMeasurePolicy createBoolState(boolean z) {
        // Builds the policy from the center alignment token and z.
        return AlignmentSpecs.alignmentFor(AlignmentTokens.CENTER, z);
    }

    public static IconModel styled(IconModel iconModel) {
        return IconModel.withStyle(iconModel, IntHolder.ZERO);
    }

    public static DelegateValue getDelegate(LazyValue4 lazyValue4) {
        // Casts the lazy value's result; a value of another type throws ClassCastException.
        return (DelegateValue) lazyValue4.getValue();
    }

    public static BrowserEnvironment lookupOwnerEntry(Object obj) {
        // obj must be a Composer or the cast throws; the owner is read from that Composer's
        // current composition locals.
        return (BrowserEnvironment) CompositionLocals.read(EnvironmentLocals.OWNER_KEY, UiComposerImpl.currentLocals((Composer) obj));
    }

    public static InputStreamReader openRawTextReader(Resources resources, int i) {
        // Resources throws NotFoundException for an unknown id before the null check is reached.
        InputStream openRawResource = resources.openRawResource(i);
        Preconditions2.requireNonNull(openRawResource);
        // Decodes with CharsetConstants.DEFAULT_CHARSET; closing the reader also closes the raw
        // stream.
        return new InputStreamReader(openRawResource, CharsetConstants.DEFAULT_CHARSET);
    }

    public static Boolean recordBoolean(Composer composerImpl, boolean z) {
        // Autoboxing uses the cached Boolean, so the same instance is both remembered and
        // returned.
        Boolean bool = z;
        composerImpl.updateRememberedValue(bool);
        return bool;
    }

    public static Boolean decodeBooleanElement(Object obj, DecodeInput decodeInput, SerialDescriptor serialDescriptor, CompositeDecoder elementDecoder, int i) {
        // The caller supplies the element index i. A decoded value that is not a Boolean throws
        // ClassCastException.
        return (Boolean) elementDecoder.decodeElementValue(obj, decodeInput, serialDescriptor, i);
    }

    public static Float recordFloat(Composer composerImpl, float f, boolean z) {
        // Ends the group before boxing f; f plays no part in the group end.
        UiComposerImpl.endGroup(composerImpl, z);
        return Float.valueOf(f);
    }

    public static IllegalStateException missingViewModelStoreOwnerError() {
        // Only builds the exception; throwing it is left to the caller.
        return new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }

    public static Object invokeFunction0(Composer composer, Object obj, Object[] objArr) {
        // obj must be a Function0; objArr is passed through to FunctionInvoker unchanged.
        return FunctionInvoker.invoke(composer, (Function0) obj, objArr);
    }

    public static Object entryValue(Object obj) {
        // obj must be a Map.Entry, or the cast throws.
        return ((Map.Entry) obj).getValue();
    }

    @NeverInline
    public static Object mapGet(Object obj, Object obj2) {
        // A missing key and a key mapped to null both give null.
        return ((Map) obj).get(obj2);
    }

    public static Object decodeThirdElement(Object obj, DecodeInput decodeInput, SerialDescriptor serialDescriptor, CompositeDecoder elementDecoder) {
        // Uses fixed element index 3; the next two helpers use 6 and 7.
        return elementDecoder.decodeElementValue(obj, decodeInput, serialDescriptor, 3);
    }

    public static Object decodeSixthElement(Object obj, DecodeInput decodeInput, SerialDescriptor serialDescriptor, CompositeDecoder elementDecoder) {
        return elementDecoder.decodeElementValue(obj, decodeInput, serialDescriptor, 6);
    }

    public static Object decodeSeventhElement(Object obj, DecodeInput decodeInput, SerialDescriptor serialDescriptor, CompositeDecoder elementDecoder) {
        return elementDecoder.decodeElementValue(obj, decodeInput, serialDescriptor, 7);
    }

    public static Object getCheckedItem(String str, List list, int i) {
        // list.get throws IndexOutOfBoundsException for an i outside 0 to size-1, before the type
        // check runs against str.
        Object obj = list.get(i);
        Preconditions2.requireType(obj, str);
        return obj;
    }

    public static Object getOkField(JsonObject jsonObject) {
        // Gives null when "ok" is absent, since JsonObject is a Map and get does not throw for a
        // missing key.
        return jsonObject.get("ok");
    }

    public static String defaultEmptyString(int i, String str) {
        // Bit 0 of i decides the result: i = 2 gives "" and i = 3 gives str.
        if ((i & 1) == 0) {
            return "";
        }
        return str;
    }

    /** value, once result (a resumed coroutine's result) is known not to be a failure. */
    public static Object unwrapResult(Object value, Object result) {
        ResultUnwrapper2.throwOnFailure(result);
        return value;
    }

    public static String castNonNullString(Object obj, Object obj2) {
        // Same order as castNonNull: the String cast runs before unwrap(obj2).
        String str = (String) obj;
        ResultUnwrapper2.unwrap(obj2);
        return str;
    }

    public static String decodeStringElementOne(SerialDescriptor serialDescriptor, CompositeDecoder elementDecoder) {
        // Decodes element index 1 as a String.
        return elementDecoder.decodeStringElement(serialDescriptor, 1);
    }

    public static String decodeStringElementTwo(SerialDescriptor serialDescriptor, CompositeDecoder elementDecoder) {
        // Decodes element index 2 as a String.
        return elementDecoder.decodeStringElement(serialDescriptor, 2);
    }

    public static List nextList(Iterator it) {
        // Throws NoSuchElementException when the iterator is exhausted, and ClassCastException
        // when the element is not a List.
        return (List) it.next();
    }

    /** The measure policy of a Box with its content at the center. */
    public static MeasurePolicy centeredBoxPolicy(boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), propagateMinConstraints);
    }

    /** The measure policy of a Column with the arrangement, its children at the start. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Composer composer) {
        // The trailing 0 is the changed-flags argument of columnMeasurePolicy.
        return ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
    }

    public static GroupScope createGroupScope(Composer composer, int i) {
        // Opens and at once closes a replace group keyed by i, leaving it empty; each call returns
        // a new scope.
        composer.startReplaceGroup(i);
        UiComposerImpl.endGroup((Composer) composer, false);
        return new GroupScope(0);
    }

    public static CoroutineContext withFlowConfig(CoroutineScope coroutineScope2) {
        CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
        // The lookup gives null when the context has no JobElement; FlowConfig receives that value
        // with 0, and the result adds FlowConfig to the scope's whole context.
        JobElement job = (JobElement) coroutineScope2.getCoroutineContext().get(JobElement.KEY);
        return coroutineContext.plus(new FlowConfig(job, 0));
    }

    public static IntPair createIntPair(int i, int i2) {
        return new IntPair(i, i2);
    }

    public static KSerializer createDefaultSerializer() {
        // A String serializer that also accepts and writes null.
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }

    @NeverInline
    public static KSerializer getSerializer(LazyValue4 lazyValue4) {
        // Casts the lazy value; a value that is not a KSerializer throws ClassCastException.
        return (KSerializer) lazyValue4.getValue();
    }

    public static void appendPackedSpan(long j, StringBuilder sb) {
        // Appends the text that ColorUtil.formatColor produces for j.
        sb.append((Object) ColorUtil.formatColor(j));
    }

    public static void appendTextUnit(long j, StringBuilder sb) {
        // Appends the string form of the packed TextUnit j.
        sb.append((Object) TextUnit.A01(j));
    }

    public static void attachSharedUri(Context context, Intent intent, Uri uri, int i) {
        // ClipData.newUri uses the ContentResolver to find the uri's MIME type and labels the clip
        // "Shared media".
        intent.setClipData(ClipData.newUri(context.getContentResolver(), "Shared media", uri));
        // addFlags ORs i into the intent's flags rather than replacing them.
        intent.addFlags(i);
    }

    public static void configureWebCache(WebView webView) {
        // Turns off DOM storage and sets cache mode 2, WebSettings.LOAD_NO_CACHE, so pages load
        // from the network rather than the cache.
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setCacheMode(2);
    }

    public static void disableWebFileAccess(WebView webView) {
        // Turns off file and content access and access from file URLs; each needs its own setter.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    public static void applyTextColor(TextView textView, BackgroundType backgroundType, ColorResolver6 colorResolver6) {
        // colorResolver6 turns the background type into the colour that is set.
        textView.setTextColor(colorResolver6.resolve(backgroundType));
    }

    /**
     * Emits a reusable layout node: a new node from factory while the composer inserts, else the
     * node already in place is used again.
     */
    public static void createNode(Composer composer, Composer composerImpl, Function0 factory) {
        // Must come before createNode or useNode; the caller ends the node afterward.
        composer.startReusableNode();
        if (composerImpl.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
    }

    public static void runOnce(Composer composer, Composer composerImpl, Function0 function0) {
        // Opens a restart group and marks the Composer as needing recomposition.
        UiComposerImpl.startRestartGroup((Composer) composer, null, null, 125, 2);
        ((Composer) composer).needsRecompose = true;
        // function0 is recorded as a side effect only while inserting, which is the first
        // composition; later passes skip to the group end.
        if (composerImpl.getInserting()) {
            composer.recordSideEffect(function0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void rememberFunction2(Composer composer, Object obj, Object obj2, Object obj3) {
        // obj is cast to Function1 and moved to the last argument of remember2; obj2 and obj3 come
        // first.
        Remember.remember2(composer, obj2, obj3, (Function1) obj);
    }

    public static void rememberSuspend2(Composer composer, Object obj, Object obj2, Object obj3) {
        // Same argument order as rememberFunction2, with obj cast to SuspendBlock.
        Remember.remember2Suspend(composer, obj2, obj3, (SuspendBlock) obj);
    }

    public static void rememberFunction3(Composer composer, Object obj, Object obj2, Object obj3, Object obj4) {
        // obj is cast to Function1 and passed last, after obj2, obj3 and obj4.
        Remember.remember3(composer, obj2, obj3, obj4, (Function1) obj);
    }

    public static void rememberSuspend3(Composer composer, Object obj, Object obj2, Object obj3, Object obj4) {
        // Same argument order as rememberFunction3, with obj cast to SuspendBlock.
        Remember.remember3Suspend(composer, obj2, obj3, obj4, (SuspendBlock) obj);
    }

    public static void showMediaPicker(Fragment fragment, Function1 function1, int i) {
        Bundle bundle = new Bundle();
        // The picker reads the selection limit i from its arguments bundle.
        bundle.putInt("max_selection_count", i);
        MediaPickerFragment mediaPickerFragment = new MediaPickerFragment(0);
        mediaPickerFragment.setArguments(bundle);
        FragmentHostManager childFragmentManager = fragment.getChildFragmentManager();
        FragmentCommitRecord fragmentTransaction = new FragmentCommitRecord(childFragmentManager);
        // Added without a container under a fixed tag, through the host's child fragment manager.
        fragmentTransaction.add(mediaPickerFragment, "foa_common_media_picker_fragment");
        fragmentTransaction.commit();
        // The callback is attached after commit but before the launch, so it is in place before
        // any result arrives.
        mediaPickerFragment.onSelected = function1;
        ResultHandler4 resultHandler4 = mediaPickerFragment.mediaPickerLauncher;
        // mediaPickerLauncher must already be set on the new fragment at this point. If it is
        // null, throwUninitializedProperty reports it and the next line throws.
        if (resultHandler4 != null) {
            resultHandler4.onResult((Object) null, LaunchRequestFactory.create(LauncherKeys.LAUNCHER, ContractKeys.CONTRACT, RequestIdSource.nextId()));
        } else {
            Preconditions2.throwUninitializedProperty("mediaPickerLauncher");
            throw ExceptionFactory.createAndThrow();
        }
    }

    public static void unregisterRetainedListener(TigonNoiseGatewayCarrier$RetainedListener tigonNoiseGatewayCarrier$RetainedListener) {
        TigonNoiseGatewayCarrier tigonNoiseGatewayCarrier = tigonNoiseGatewayCarrier$RetainedListener.this$0;
        int i = TigonNoiseGatewayCarrier.PRIVATE_AUTH_DISABLED;
        // Reaches the carrier through the inner class's outer reference and removes this listener
        // from retainedListeners.
        tigonNoiseGatewayCarrier.retainedListeners.remove(tigonNoiseGatewayCarrier$RetainedListener);
    }

    public static void addActivityObserver(BrowserFragment browserFragment, String str, boolean z) {
        ComponentActivity activity = browserFragment.getActivity();
        AnalyticsTracker analyticsTracker = browserFragment.analyticsTracker;
        // getActivity is null when the fragment is not attached; then no observer is added. The
        // tracker is read before this check and passed on with str and z.
        if (activity != null) {
            activity.getLifecycle().addObserver(new LifecycleObserver3(browserFragment, analyticsTracker, str, z));
        }
    }

    public static void storePair(Object obj, Object obj2, Object[] objArr, int i) {
        // Overwrites slot i; an i outside the array throws ArrayIndexOutOfBoundsException.
        objArr[i] = new Pair2(obj, obj2);
    }

    @NeverInline
    public static void appendFilteredChar(String str, StringBuilder sb, int i) {
        char charAt = str.charAt(i);
        // Tests single UTF-16 units, so the two halves of a surrogate pair are checked one at a
        // time.
        if (!EmojiHelpers.isExcluded(charAt)) {
            sb.append(charAt);
        }
    }

    public static void writeNameKey(KeyWriter keyWriter) {
        keyWriter.writeKey("name");
    }

    public static void scaleArrayElement(float[] fArr, float f, int i) {
        // Scales the element in place; an i out of range throws.
        fArr[i] = fArr[i] * f;
    }

    public static boolean isUnmatchedMaskOne(int i) {
        // True unless i matches the pattern on every mask bit; for example, 74898 gives false and
        // 74899 gives true.
        return (i & 74899) != 74898;
    }

    public static boolean isUnmatchedMaskTwo(int i) {
        // Same test as isUnmatchedMaskOne: 74898 gives false.
        return (i & 74899) != 74898;
    }

    public static boolean isUnmatchedMaskThree(int i) {
        // Here 18 gives false, while 19 or 16 gives true.
        return (i & 19) != 18;
    }

    public static boolean isMatchedMaskFour(int i) {
        // True only when bits 4 to 6 hold exactly 32; for example, 33 gives true and 48 gives
        // false.
        return (i & 112) == 32;
    }

    public static boolean isUnmatchedMaskFive(int i) {
        // For example, 146 gives false and 147 gives true.
        return (i & 147) != 146;
    }

    public static boolean isMatchedMaskSix(int i) {
        // True only when bits 7 to 9 (mask 896) hold exactly 256.
        return (i & 896) == 256;
    }

    public static boolean isUnmatchedMaskSeven(int i) {
        // For example, 1170 gives false and 1171 gives true.
        return (i & 1171) != 1170;
    }

    public static boolean isMatchedMaskEight(int i) {
        // True only when bits 10 to 12 (mask 7168) hold exactly 2048.
        return (i & 7168) == 2048;
    }

    public static boolean isUnmatchedMaskNine(int i) {
        // For example, 9362 gives false and any other value under the mask gives true.
        return (i & 9363) != 9362;
    }

    public static boolean isUnmatchedMaskTen(int i) {
        // For example, 599186 gives false.
        return (i & 599187) != 599186;
    }

    public static boolean isUnmatchedMaskEleven(int i, Object obj) {
        // A null obj throws before the mask is tested. Otherwise 16 gives false and 17 gives true.
        Preconditions2.requireNotNullArg(obj, 0);
        return (i & 17) != 16;
    }

    public static boolean isUnmatchedMaskTwelve(int i, Object obj) {
        // Same null check first, then the same test: 16 gives false.
        Preconditions2.requireNotNullArg(obj, 0);
        return (i & 17) != 16;
    }

    public static boolean changedWithFlag(Composer composer, float f, boolean z) {
        // Non-short-circuit |, so changed(f) always runs and stores f even when z is already true.
        return composer.changed(f) | z;
    }

    public static boolean changedAll3(Composer composer, Object obj, Object obj2, Object obj3) {
        // All three changed calls run in order, because a skipped call would leave its stored slot
        // out of step.
        return composer.changed(obj) | composer.changed(obj2) | composer.changed(obj3);
    }

    public static boolean changedAll4Flag(Composer composer, Object obj, Object obj2, Object obj3, boolean z) {
        // z sits between the calls, but | still evaluates every changed call.
        return composer.changed(obj) | z | composer.changed(obj2) | composer.changed(obj3);
    }

    public static boolean changedTwoFlags(Composer composer, Object obj, Object obj2, boolean z, boolean z2) {
        // Both changed calls run whatever z and z2 hold.
        return composer.changed(obj) | z | composer.changed(obj2) | z2;
    }

    public static boolean changedAllPlusFlag(Composer composer, Object obj, boolean z) {
        // changed(obj) runs even when z is true.
        return composer.changed(obj) | z;
    }

    public static boolean isDefaultValue(Object obj) {
        // Compares with areEqual rather than by identity.
        return Preconditions2.areEqual(obj, EmptyList2.INSTANCE);
    }

    public static boolean encodeBooleanDefault(String str, SerialDescriptor serialDescriptor, CompositeEncoder elementEncoder) {
        // Writes str as element 0, then asks whether element 1 should be written when it holds its
        // default.
        elementEncoder.encodeStringElement(serialDescriptor, 0, str);
        return elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
    }

    public static boolean incrementLong(MutableStateFlow stateFlowHolder) {
        // Reads the value, adds one and sets it only if the value is still the one read; for
        // example, 5 becomes 6. It returns false when another writer changed the value first, and
        // the value must be a Number.
        Object value = stateFlowHolder.getValue();
        long longValue = ((Number) value).longValue() + 1;
        return stateFlowHolder.compareAndSet(value, Long.valueOf(longValue));
    }

    public static Annotation[] emptyAnnotations() {
        // Returns a new zero-length array on each call.
        return new Annotation[0];
    }

    public static Locale[] toLocaleArray(List list) {
        // The copyOf makes a second array of the same length as the toArray result.
        Locale[] localeArr = (Locale[]) list.toArray(new Locale[0]);
        return (Locale[]) Arrays.copyOf(localeArr, localeArr.length);
    }

    public static KSerializer[] createDefaultSpecArray() {
        // Two String serializers, one for each of two elements.
        KSerializer[] serializerArr = new KSerializer[2];
        serializerArr[0] = StringSerializer.INSTANCE;
        serializerArr[1] = StringSerializer.INSTANCE;
        return serializerArr;
    }

    public static KSerializer[] createSingleSpecArray() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    /** A span of marker indexes from start to end. */
    public static IntSpan newSpan(int start, int end) {
        // Fields are set directly, with no check of start against end.
        IntSpan span = new IntSpan();
        span.start = start;
        span.end = end;
        return span;
    }

    /** The modifier as given, or the empty modifier when there is none. */
    public static Modifier orEmpty(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }

    /** Calls the one-argument function with the argument. */
    public static Object applyFunction(Object function, Object arg) {
        // Throws ClassCastException when function is not a Function1.
        return ((kotlin.jvm.functions.Function1) function).invoke(arg);
    }

    /** Both sets of changed flags together. */
    public static int orFlags(int flags, int other) {
        return flags | other;
    }

    /** The float as the high half and the low half of the packed pair given as raw float bits. */
    public static long packFloats(float high, long lowBits) {
        // For example, packFloats(1f, 5) gives 0x3F800000_00000005; any high bits in lowBits are
        // dropped.
        return ((long) Float.floatToRawIntBits(high) << 32) | (lowBits & 0xFFFFFFFFL);
    }

    /** The serializer of the enum whose constants the entries list. */
    public static KSerializer enumSerializer(kotlin.enums.EnumEntries entries) {
        // Takes the enum class from the first entry, so an empty entries list throws
        // IndexOutOfBoundsException. getDeclaringClass yields the enum itself even when a constant
        // has its own body.
        return UiHelpers.enumSerializer((Enum[]) ((Enum) entries.get(0)).getDeclaringClass().getEnumConstants());
    }
}
