/*
 * Collects stateless static helpers that callers use in place of repeated inline sequences. They
 * cover Compose composer bookkeeping (opening replace groups, comparing inputs, storing remembered
 * values, reading composition locals), kotlinx.serialization element encoding and decoding,
 * serializer arrays, small hash and bit-mask arithmetic, and key/value writers. The class declares
 * no fields, so each method depends only on its arguments and the statics it reaches. Several
 * composer helpers call startReplaceGroup and return without closing the group, so the caller must
 * issue the matching end call or the composer's group nesting goes out of balance.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meta.hatch.model.HatchTranscriptMessage;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaSharingKind;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Small shared helpers for Compose, serialization and collection code.
 */
public abstract class BooleanStateFactory {

    /**
     * Maps an int used as a boolean to 0 or 1 as a float: any nonzero value, negative included,
     * yields 1.0, so -3 gives 1.0 and 0 gives 0.0.
     */
    @NeverInline
    public static float boolToFloat(int truthy) {
        float result = 0.0F;
        if (truthy != 0) {
            result = 1.0F;
        }
        return result;
    }

    /**
     * Multiplies in float and truncates toward zero through the int cast, so scale 1.5 and value
     * 3.0 give 4.5 and then 4. A product beyond the int range saturates at Integer.MAX_VALUE or
     * MIN_VALUE under Java's float-to-int rules.
     */
    public static int scaleWithFloor(float scale, float value, int floor) {
        int scaled = (int) (scale * value);
        if (scaled < floor) {
            scaled = 1;
        }
        return scaled;
    }

    public static int mergeFlagMask(int base, int flags, int mask) {
        // Ors base and flags in unchanged but lets through only bits 13 to 15 of mask (57344 is
        // 0xE000). For example, base 1, flags 2 and mask 0xFFFF give 0xE003.
        return base | flags | (mask & 57344);
    }

    /**
     * Folds the long into 32 bits by XORing its high half into its low half, the same fold
     * Long.hashCode uses, and then adds seed. 0x1_0000_0002 folds to 3, and seed 10 gives 13; the
     * addition wraps on overflow.
     */
    public static int hashLongInto(long longValue, int seed) {
        int hash = (int) (longValue ^ (longValue >>> 32));
        return seed + hash;
    }

    /**
     * Copies source[index] into collection and returns the next index, so a caller can walk source
     * by feeding the result back in. An index outside source throws from List.get, and the return
     * value does not depend on whether add accepted the element.
     */
    public static int addElementAndAdvance(AbstractCollection collection, List source, int index) {
        collection.add(source.get(index));
        return index + 1;
    }

    public static int nextSlotIndex(MatchResult result) {
        return result.A02().A01 + 1;
    }

    /**
     * Arrays.hashCode returns 0 for a null array and 1 for an empty one, so an empty array with
     * seed 2 gives (1 + 2) * 31 = 93. Both the sum and the product wrap on int overflow.
     */
    public static int combineArrayHash(Object[] arr, int seed) {
        int base = (Arrays.hashCode(arr) + seed) * 31;
        return base;
    }

    /**
     * Looks up the store scoped to this composer first, then hashes key within that store.
     */
    public static long computeKeyHash(Composer composer, Integer key) {
        long hash = ScopedKeyHashes.hash(ScopedStoreLookup.getScopedStore(composer), key);
        return hash;
    }

    /**
     * Every element read here must be a ColorUtil: another type throws ClassCastException, and a
     * null element throws NullPointerException when value is read.
     */
    public static long getLongValueAt(List list, int index) {
        ColorUtil colorUtil = (ColorUtil) list.get(index);
        return colorUtil.value;
    }

    /**
     * requireViewById throws IllegalArgumentException instead of returning null when no view
     * matches viewId, and the cast throws if the view found is not a TextView.
     */
    public static TextView findTextViewById(View view, int viewId) {
        View tv = view.requireViewById(viewId);
        return (TextView) tv;
    }

    /**
     * Builds the animatable first and then stores it in the composer's current remembered slot, so
     * the instance kept across recompositions is the same one returned to the caller.
     */
    public static AnimatableValue newFloatStateFor(Composer composer, float value) {
        AnimatableValue animatable = AnimatableValueFactory.create(value);
        composer.updateRememberedValue(animatable);
        return animatable;
    }

    /**
     * Opens a replace group under key and passes the composer with condition to
     * UiComposerImpl.endGroup. The cast changes nothing at run time, and the replace group stays
     * open for the caller to end.
     */
    public static Composer startBooleanGroup(Composer composer, int key, boolean condition) {
        composer.startReplaceGroup(key);
        Composer composerImpl = (Composer) composer;
        UiComposerImpl.endGroup(composerImpl, condition);
        return composerImpl;
    }

    /**
     * Follows the same store-then-return order as newFloatStateFor, but for a snapshot-backed
     * MutableIntState, so Compose observes writes to the returned state.
     */
    public static MutableIntState newIntStateFor(Composer composer, int value) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        UiComposerImpl.updateRememberedValue(composer, state);
        return state;
    }

    /**
     * Boxes the raw long in a ColorUtil before pairing it with holder, so readers of that
     * composition local receive a ColorUtil rather than a Long.
     */
    public static ProvidedValue wrapLongValue(ProvidableCompositionLocal holder, long value) {
        ColorUtil colorUtil = new ColorUtil(value);
        return holder.provides(colorUtil);
    }

    /**
     * node is handed to UiComposerImpl.endGroup as a Composer, so it must be one. endRestartGroup
     * then closes the caller's restart group and returns its recompose scope, which can be null.
     */
    public static ScopeUpdateScope getNodeAfterBoolean(Composer composer, Object node, boolean value) {
        UiComposerImpl.endGroup((Composer) node, value);
        ScopeUpdateScope result = composer.endRestartGroup();
        return result;
    }

    /**
     * The group opened under key is left open. base.then places Modifiers.base after the caller's
     * modifier in the chain.
     */
    public static Modifier applyModifierGroup(Composer composer, Modifier base, int key) {
        composer.startReplaceGroup(key);
        Modifier modifier = base.then(Modifiers.base);
        return modifier;
    }

    /**
     * Makes two identical endGroup calls with value, then hands modifier back unchanged.
     */
    public static Modifier setBooleanAndReturn(Composer composer, Modifier modifier, boolean value) {
        UiComposerImpl.endGroup(composer, value);
        UiComposerImpl.endGroup(composer, value);
        return modifier;
    }

    /**
     * The trailing 6 goes to ColumnMeasure.createWithFlags along with the standard alignment,
     * while arrangement comes from the caller.
     */
    public static MeasurePolicy createFixedLayout(HorizontalArrangement arrangement, Composer composer) {
        MeasurePolicy policy = ColumnMeasure.createWithFlags(arrangement, composer, AlignmentTokens.standard, 6);
        return policy;
    }

    public static MeasurePolicy createCenteredLayout(Composer composer) {
        FontFamilyToken alignment = AlignmentTokens.centered;
        MeasurePolicy policy = ColumnMeasure.createDefault(ArrangementTokens.centered, composer, alignment);
        return policy;
    }

    public static MeasurePolicy createSpacedLayout(Composer composer) {
        MeasurePolicy policy = MeasurePolicyFactory.create(ArrangementTokens.spaced(), composer, AlignmentTokens.spaced);
        return policy;
    }

    public static MeasurePolicy createAlignedLayout(Composer composer) {
        Arranger arranger = AlignmentTokens.aligned;
        MeasurePolicy policy = MeasurePolicyFactory.createDefault(ArrangementTokens.aligned, composer, arranger);
        return policy;
    }

    /**
     * weight is fed to ArrangementTokens.spacedBy. createWeightedModifierLayout does the same but
     * with an alignment chosen by the caller.
     */
    public static MeasurePolicy createWeightedLayout(Composer composer, float weight) {
        MeasurePolicy policy = ColumnMeasure.create(ArrangementTokens.spacedBy(weight), composer, AlignmentTokens.standard);
        return policy;
    }

    public static MeasurePolicy createLayoutWithModifier(Composer composer, FontFamilyToken alignment) {
        MeasurePolicy policy = ColumnMeasure.create(ArrangementTokens.standard(), composer, alignment);
        return policy;
    }

    public static MeasurePolicy createWeightedModifierLayout(Composer composer, FontFamilyToken alignment, float weight) {
        MeasurePolicy policy = ColumnMeasure.create(ArrangementTokens.spacedBy(weight), composer, alignment);
        return policy;
    }

    public static SizedBuffer newSizedBuffer() {
        return new SizedBuffer(3);
    }

    /**
     * Wraps the Java Class in a KClassRef for the resolver; factory, owner, extras and key pass
     * through unchanged.
     */
    public static ViewModel createViewModel(ViewModelProvider.Factory factory, ViewModelStoreOwner owner, CreationExtras extras, Class modelClass, String key) {
        KClassRef kClass = new KClassRef(modelClass);
        ViewModel viewModel = ViewModelResolver.resolveViewModel(factory, owner, extras, key, kClass);
        return viewModel;
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(Composer composer) {
        // The volatile write comes before the owner lookup so that, under the Java memory model,
        // this thread's earlier writes are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
        return owner;
    }

    public static ColorResolver6 createContextHolder(Context context) {
        return new ColorResolver6(context, null);
    }

    public static IdeaSharing createUnavailableIdeaSharing() {
        LazyValue4[] serializers = IdeaSharing.childSerializers;
        IdeaSharingKind kind = IdeaSharingKind.UNAVAILABLE;
        // Every call builds a new IdeaSharing whose kind is UNAVAILABLE.
        return new IdeaSharing(kind);
    }

    public static HatchAgentPermissionsRepository getAgentPermissionsRepository(HatchChatClient client) {
        // The client's agentPermissionsRepository holder supplies the value through getValue, and
        // it is cast to the concrete repository type; a value of another type throws
        // ClassCastException.
        return (HatchAgentPermissionsRepository) client.agentPermissionsRepository.getValue();
    }

    /**
     * A zero-length buffer makes the first read return -1, so the stream reports end of data at
     * once.
     */
    public static ByteArrayInputStream emptyInputStream() {
        byte[] emptyBytes = new byte[0];
        return new ByteArrayInputStream(emptyBytes);
    }

    /**
     * Each decode helper passes target as the previous value of element index and returns null
     * when the encoded element is null. The element's encoded type must match the serializer, or
     * decoding fails.
     */
    public static Boolean decodeBooleanField(Object target, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Boolean) decoder.decodeNullableSerializableElement(descriptor, index, BooleanSerializer.INSTANCE, target);
    }

    public static Integer decodeIntegerField(Object target, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Integer) decoder.decodeNullableSerializableElement(descriptor, index, IntSerializer.INSTANCE, target);
    }

    public static Long decodeLongField(Object target, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Long) decoder.decodeNullableSerializableElement(descriptor, index, LongSerializer.INSTANCE, target);
    }

    /**
     * Decodes exactly as decodeLongField does, through LongSerializer, so the result is a plain
     * Long.
     */
    public static Long decodeDurationField(Object target, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Long) decoder.decodeNullableSerializableElement(descriptor, index, LongSerializer.INSTANCE, target);
    }

    /**
     * Reads from the composition-local map current at this point of composition, so the result
     * depends on which providers enclose the caller.
     */
    public static Object resolveSnapshotValue(Composer composer) {
        return CompositionLocals.read(BrowserLocals.localState, composer.getCurrentCompositionLocalMap());
    }

    public static Object resolveOpaqueValue(Composer composer) {
        return CompositionLocals.read(StateKey.local, composer.getCurrentCompositionLocalMap());
    }

    /**
     * Passes PointerEventPass.Main and false along with holder and continuation. As with any
     * suspend call made from Java, the returned Object may be the suspended marker rather than a
     * result.
     */
    public static Object detectTapOnMain(TypedHolder holder, Continuation continuation) {
        return TapGestureDetectorKt.A03(holder, PointerEventPass.Main, continuation, false);
    }

    public static String normalizeString(String value) {
        // A null value is returned as null and never reaches StringNormalizer.
        return value != null ? StringNormalizer.normalize(value) : null;
    }

    /**
     * timestamp is milliseconds since the epoch, as java.util.Date takes it, and the output
     * follows the format's own pattern and time zone. DateFormat instances are not synchronized,
     * so one format must not be shared by threads calling this at the same time.
     */
    @NeverInline
    public static String formatDate(DateFormat format, long timestamp) {
        Date date = new Date(timestamp);
        return format.format(date);
    }

    public static Iterator getIteratorAfterGroup(Composer composer, List list, int key) {
        // The replace group opened under key is not closed here. The iterator is taken after the
        // group starts, and the caller ends the group when done.
        composer.startReplaceGroup(key);
        Iterator iterator = list.iterator();
        return iterator;
    }

    public static List listOfThree(String a, String b, String c) {
        // The array keeps the arguments in the order a, b, c before SetFactory2.listOf receives
        // it.
        return SetFactory2.listOf((new String[]{a, b, c}));
    }

    public static List emptyListIfEven(List list, int value) {
        // The parity of value picks the result: an even value such as 4 gives the shared
        // EmptyList, and an odd value such as 5 gives list itself.
        List result = (value & 1) == 0 ? EmptyList.INSTANCE : list;
        return result;
    }

    public static Map putPairIntoMap(Object key, Object value, Map map) {
        // Key and value are wrapped in a single Pair2 so that MapFactory2.plus receives them as
        // one entry.
        Pair2 entry = new Pair2(key, value);
        Map result = MapFactory2.plus(map, entry);
        return result;
    }

    public static java.util.Set setOfFour(String a, String b, String c, String d) {
        return SetFactory2.setOf((new String[]{a, b, c, d}));
    }

    /**
     * A null snapshot yields null instead of throwing; otherwise the snapshot's write observer is
     * returned, and it may itself be null.
     */
    public static Function1 getWriteObserver(Snapshot snapshot) {
        Function1 result = null;
        if (snapshot != null) {
            result = snapshot.getWriteObserver$runtime();
        }
        return result;
    }

    /**
     * Builds the task from a, b and i, then stores it in the current remembered slot before
     * returning it. The two createAndRegister helpers below follow the same order.
     */
    public static RendererTask createAndRegisterPair(Composer composer, Object a, Object b, int i) {
        RendererTask task = new RendererTask(a, b, i);
        composer.updateRememberedValue(task);
        return task;
    }

    public static OptionParser createAndRegisterHolder(Composer composer, Object value, int id) {
        OptionParser holder = new OptionParser(value, id);
        UiComposerImpl.updateRememberedValue(composer, holder);
        return holder;
    }

    public static ImmutableList createAndRegisterList(Composer composer, Iterable items) {
        // Converts items with toImmutableList first, and only that converted list is remembered
        // and returned.
        ImmutableList list = ExtensionsKt.toImmutableList(items);
        composer.updateRememberedValue(list);
        return list;
    }

    public static MutableStateHolder newBooleanHolder(boolean value) {
        // Autoboxing turns the primitive into Boolean.TRUE or Boolean.FALSE before it goes into
        // the holder.
        Boolean wrapped = value;
        return new MutableStateHolder(wrapped);
    }

    public static JsonElement getOkField(JsonObject json) {
        // JsonObject is a Map with string keys, so a missing "ok" key yields null rather than an
        // exception.
        return (JsonElement) json.get("ok");
    }

    public static void endBooleanGroup(Composer composer, Composer composerImpl, int key) {
        // Opens a replace group under key on composer but calls endGroup with false on
        // composerImpl, which can be a different object. The group opened here stays open.
        composer.startReplaceGroup(key);
        UiComposerImpl.endGroup(composerImpl, false);
    }

    public static void applyWrapped(Composer composer, ProvidedValue value, SuspendFunction2 block, int mask) {
        // Keeps only bits 4 to 6 of mask (112 is 0x70) and forces bit 3 (8) on, so mask 0x35
        // becomes 0x30 | 8 = 0x38. applyWrappedArray builds its flags the same way.
        CompositionChildEffect.provide(composer, value, block, (mask & 112) | 8);
    }

    public static void applyWrappedArray(Composer composer, SuspendFunction2 block, ProvidedValue[] values, int flags) {
        CompositionChildEffect.provideAll(composer, block, values, flags & 112 | 8);
    }

    public static void applyOpaqueAction(Composer composer, CompositionLocal key) {
        // The value read is discarded, and only the read itself takes place.
        CompositionLocals.read(key, composer.getCurrentCompositionLocalMap());
    }

    public static void setBooleanThrice(Composer composer, boolean value) {
        // Makes three calls with the same value in a fixed order. The two pattern methods below
        // change which argument goes to each position: a-b-a and a-b-b.
        UiComposerImpl.endGroup(composer, value);
        UiComposerImpl.endGroup(composer, value);
        UiComposerImpl.endGroup(composer, value);
    }

    public static void setBooleanPatternOne(Composer composer, boolean a, boolean b) {
        UiComposerImpl.endGroup(composer, a);
        UiComposerImpl.endGroup(composer, b);
        UiComposerImpl.endGroup(composer, a);
    }

    public static void setBooleanPatternTwo(Composer composer, boolean a, boolean b) {
        UiComposerImpl.endGroup(composer, a);
        UiComposerImpl.endGroup(composer, b);
        UiComposerImpl.endGroup(composer, b);
    }

    public static void registerUniqueEntry(BrowserSessionRegistry registry, Object entry) {
        // prepare runs on the given registry before the static entries list is touched. Because
        // entries is static, every registry argument reaches the same list.
        BrowserSessionRegistry.prepare(registry);
        BrowserSessionRegistry.entries.addIfAbsent(entry);
    }

    @NeverInline
    public static void clearSubscription(Object subscription) {
        // A null subscription is accepted and ignored. A non-null value must be a Job, and cancel
        // is called with a null cause.
        Job job = (Job) subscription;
        if (job != null) {
            job.cancel(null);
        }
    }

    public static void pushPairPositions(Object value, int position, Object list) {
        Preconditions2.checkNotNull(value, position);
        Preconditions2.checkNotNull(list, 16);
    }

    public static void pushPositionAndFlag(Object position, Object hasMore) {
        Preconditions2.checkNotNull(position, 0);
        Preconditions2.requireNotNull(hasMore);
    }

    public static void addPairEntry(Object sessionId, Object timestamp, AbstractCollection collection) {
        // sessionId and timestamp enter the collection as one MontageRefreshKeys element, not as
        // two.
        MontageRefreshKeys pair = new MontageRefreshKeys(sessionId, timestamp);
        collection.add(pair);
    }

    public static void putStringValue(Object key, QueryParams map, int value) {
        // The int becomes its decimal text before it is stored under key, so -7 becomes "-7".
        String str = String.valueOf(value);
        map.put(key, str);
    }

    public static void encodeAndEndField(Object target, KSerializer serializer, SerialDescriptor descriptor, CompositeEncoder encoder) {
        // Writes target as element 0 of descriptor and then closes the structure, so element 0
        // must be the last element the caller writes for this descriptor.
        encoder.encodeSerializableElement(descriptor, 0, serializer, target);
        encoder.endStructure(descriptor);
    }

    public static void addIfNotEmpty(String value, AbstractCollection extras) {
        // value must be non-null because length() is called on it. An empty string is skipped, and
        // any other string is added.
        int length = value.length();
        if (length > 0) {
            extras.add(value);
        }
    }

    public static void putStatusKey(String status, KeyWriter writer) {
        // Each put helper writes the value first and the field name second. putStatusKey and
        // putSessionIdField use add, while the others use append.
        writer.add(status);
        writer.add("status");
    }

    public static void putSessionIdField(String sessionId, KeyWriter writer) {
        writer.add(sessionId);
        writer.add("sessionId");
    }

    public static void putUrlField(String url, KeyWriter writer) {
        writer.append(url);
        writer.append("url");
    }

    public static void putTitleField(String title, KeyWriter writer) {
        writer.append(title);
        writer.append("title");
    }

    public static void putStatusEntry(String status, KeyWriter writer) {
        writer.append(status);
        writer.append("status");
    }

    public static void putVersionField(String version, KeyWriter writer) {
        writer.append(version);
        writer.append("version");
    }

    public static void putImageUrlField(String url, KeyWriter writer) {
        writer.append(url);
        writer.append("image_url");
    }

    public static void putNextCursorField(String cursor, KeyWriter writer) {
        writer.append(cursor);
        writer.append("next_cursor");
    }

    public static void putDisplayNameField(String name, KeyWriter writer) {
        writer.append(name);
        writer.append("display_name");
    }

    public static void appendWithNull(StringBuilder sb, String value) {
        sb.append(value);
        sb.append((Object) null);
    }

    public static void deleteNextFile(Iterator iterator) {
        // Advances iterator by one and deletes that file. An exhausted iterator throws
        // NoSuchElementException, and the element must be a File.
        File file = (File) iterator.next();
        file.delete();
    }

    public static void invokeWithFloat(Function1 callback, float value) {
        // new Float always creates a fresh box around value before callback receives it.
        Float floatValue = new Float(value);
        callback.invoke(floatValue);
    }

    @NeverInline
    public static void setBooleanOnHolder(MutableStateFlow handler, boolean newValue) {
        // handler must actually be a MutableStateHolder; any other MutableStateFlow throws
        // ClassCastException.
        MutableStateHolder holder = (MutableStateHolder) handler;
        MutableStateHolder.update(null, newValue, holder);
    }

    public static boolean isGroupFlagSet(int value) {
        // Tests bits 4 to 6 only: 37 & 112 is 32, so 37 gives true, while 48 & 112 is 48, so 48
        // gives false. isSlotFlagSet applies the identical test.
        return (value & 112) == 32;
    }

    public static boolean isSlotFlagSet(int value) {
        return (value & 112) == 32;
    }

    public static boolean isFileUri(Uri uri) {
        // getScheme returns null for a URI with no scheme, and "file".equals(null) is false, so
        // such URIs do not count as file URIs. The match is case-sensitive.
        String scheme = uri.getScheme();
        return "file".equals(scheme);
    }

    public static boolean startGroupAndClear(Composer composer, Composer stateHolder, int key) {
        // Opens a replace group under key, calls endGroup on stateHolder with false, and returns
        // false regardless. resetBooleanFlag returns the same constant.
        composer.startReplaceGroup(key);
        UiComposerImpl.endGroup(stateHolder, false);
        return false;
    }

    public static boolean changedObject(Composer composer, Object value) {
        // Opens a group under a fixed key before comparing and leaves it open, so every call needs
        // a matching end from the caller.
        composer.startReplaceGroup(1666573488);
        boolean changed = composer.changed(value);
        return changed;
    }

    public static boolean changedTwoObjects(Composer composer, Object first, Object second) {
        // The non-short-circuit | makes both changed calls run every time. Each call records its
        // value in the composer, so skipping the second call after a true first would push later
        // comparisons out of step.
        boolean first2 = composer.changed(first);
        return first2 | composer.changed(second);
    }

    public static boolean changedObjectAndBoolean(Composer composer, Object obj, boolean flag) {
        // changedInstance compares obj by identity, and changed compares flag by value; | again
        // keeps both calls running.
        return composer.changedInstance(obj) | composer.changed(flag);
    }

    public static boolean changedBooleans(Composer composer, boolean a, boolean b, boolean value) {
        // a and b are already booleans and are only ored in. Only value is compared through the
        // composer, and that comparison runs even when a or b is true.
        return (a | b) | composer.changed(value);
    }

    public static boolean isAssistantMessage(Object message) {
        // message must be a HatchTranscriptMessage. The role check is exact, so "Assistant" or a
        // null role gives false.
        HatchTranscriptMessage transcriptMessage = (HatchTranscriptMessage) message;
        return "assistant".equals(transcriptMessage.role);
    }

    public static boolean resetBooleanFlag(Object stateHolder) {
        UiComposerImpl.endGroup((Composer) stateHolder, false);
        return false;
    }

    public static boolean isMapEntryTrue(Object key, Map map) {
        // A missing key and a key mapped to null both pass null to Preconditions2.isTrue.
        return Preconditions2.isTrue(map.get(key));
    }

    public static boolean encodeAndCheckField(Object target, KSerializer serializer, SerialDescriptor descriptor, CompositeEncoder encoder) {
        encoder.encodeSerializableElement(descriptor, 0, serializer, target);
        // After element 0 is written, asks the encoder whether element 1 should still be written
        // when it equals its default. The structure is left open for the caller.
        return encoder.shouldEncodeElementDefault(descriptor, 1);
    }

    public static boolean isCharacterAt(String text, int index) {
        // Examines one UTF-16 char, so for a character outside the Basic Multilingual Plane only
        // the surrogate at index is tested. An index outside text throws
        // StringIndexOutOfBoundsException.
        char ch = text.charAt(index);
        return EmojiHelpers.isEmojiChar(ch);
    }

    public static KSerializer[] createDefaultSerializers() {
        KSerializer[] slots = new KSerializer[2];
        // The chained assignment fills slot 0 with the string serializer first, then reuses it for
        // slot 1 in nullable form, giving [String, String?].
        slots[1] = BuiltinSerializersKt.getNullable(slots[0] = StringSerializer.INSTANCE);
        return slots;
    }

    public static KSerializer[] createPairSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    public static KSerializer[] createTripleSerializers() {
        // Gives [String, String, String?]: the shared INSTANCE is used twice as it is and once
        // wrapped as nullable.
        KSerializer[] slots = new KSerializer[3];
        StringSerializer descriptor = StringSerializer.INSTANCE;
        slots[0] = descriptor;
        slots[1] = descriptor;
        slots[2] = BuiltinSerializersKt.getNullable(descriptor);
        return slots;
    }

    public static KSerializer[] wrapSerializer(KSerializer serializer) {
        // Wraps serializer in its nullable form so that the single element accepts null.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(serializer)};
    }

    public static KSerializer[] pairWithSerializer(KSerializer first, KSerializer second) {
        // Reorders the arguments: second goes first, and first is made nullable and moved to the
        // end, so pairWithSerializer(A, B) gives [B, A?]. The triple, quad and quint versions
        // follow the same rule, so tripleWithSerializer(A, B, C) gives [B, C, A?].
        return new KSerializer[] {second, BuiltinSerializersKt.getNullable(first)};
    }

    public static KSerializer[] tripleWithSerializer(KSerializer first, KSerializer second, KSerializer third) {
        return new KSerializer[] {second, third, BuiltinSerializersKt.getNullable(first)};
    }

    public static KSerializer[] quadWithSerializer(KSerializer first, KSerializer second, KSerializer third, KSerializer fourth) {
        return new KSerializer[] {second, third, fourth, BuiltinSerializersKt.getNullable(first)};
    }

    public static KSerializer[] quintWithSerializer(KSerializer first, KSerializer second, KSerializer third, KSerializer fourth, KSerializer fifth) {
        return new KSerializer[] {second, third, fourth, fifth, BuiltinSerializersKt.getNullable(first)};
    }
}
