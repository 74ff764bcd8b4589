/*
 * Static helpers for Compose-based chat UI code and for kotlinx.serialization code. Many methods
 * ask a composer whether a float, int, long, boolean or object changed and turn the answer into
 * one of two adjacent bits, which callers OR into an int bitmask. Others test or reshape such
 * masks, open or close composer groups, build measure policies, read composition locals, and build
 * or decode serial descriptors. Several methods start or end composer groups as a side effect, so
 * callers must keep every start matched by an end in nesting order. The rest are small parsing,
 * comparison and collection utilities.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.os.Parcel;

import com.meta.hatch.model.HatchTranscriptMetadata;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class HatchMessageHelpers {
    // Reinterprets the low 32 bits of a packed value as a float.
    public static float lowFloatBits(long j) {
        // The cast keeps only the low 32 bits, so the high half is ignored: 0x000000013F800000L
        // and 0x3F800000L both give 1.0f.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Opens a composer group keyed by i before computing the alpha, so the caller must end that
     * group later; any nonzero i2 gives 1.0f and zero gives 0.0f.
     */
    public static float fullOrZeroAlpha(ComposerApi composer, int i, int i2) {
        composer.startGroup(i);
        return i2 != 0 ? 1.0f : 0.0f;
    }

    /**
     * Same group side effect as fullOrZeroAlpha, but a zero i2 dims to 0.8f instead of hiding
     * fully.
     */
    public static float fullOrDimAlpha(ComposerApi composer, int i, int i2) {
        composer.startGroup(i);
        return i2 != 0 ? 1.0f : 0.8f;
    }

    /**
     * Clamps into 0..255: -5 becomes 0, 300 becomes 255, and 128 passes through unchanged.
     */
    public static int clampToByte(int i) {
        if (i < 0) {
            return 0;
        }
        return i > 255 ? 255 : i;
    }

    public static int normalizeLayoutFlags(int i) {
        // Keeps bits 1-3 (mask 14) and bits 4-6 (mask 112), forces bit 3 (value 8) on, and drops
        // bit 0 and every bit above 6. Example: 37 (32+4+1) gives 4 | 8 | 32 = 44.
        return (i & 14) | 8 | (i & 112);
    }

    public static int pickFlag4Or2(ComposerApi composer, float f) {
        // Every pickFlag method follows this pattern: ask the composer whether the argument
        // changed, then return the higher of two adjacent bits if it did and the lower if not;
        // here bit 2 (4) or bit 1 (2).
        return composer.changedFloat(f) ? 4 : 2;
    }

    /**
     * Same pattern for bits 5 and 4 (32 or 16).
     */
    public static int pickFlag32Or16(ComposerApi composer, float f) {
        return composer.changedFloat(f) ? 32 : 16;
    }

    public static int pickFlag2048Or1024(ComposerApi composer, float f) {
        return composer.changedFloat(f) ? 2048 : 1024;
    }

    public static int pickFlag16384Or8192(ComposerApi composer, float f) {
        return composer.changedFloat(f) ? 16384 : 8192;
    }

    public static int pickFlag131072Or65536(ComposerApi composer, float f) {
        return composer.changedFloat(f) ? 131072 : 65536;
    }

    public static int pickFlag8388608Or4194304(ComposerApi composer, float f) {
        return composer.changedFloat(f) ? 8388608 : 4194304;
    }

    public static int pickFlag67108864Or33554432(ComposerApi composer, float f) {
        return composer.changedFloat(f) ? 67108864 : 33554432;
    }

    /**
     * Uses an int change query; the result is bit 8 or bit 7 (256 or 128).
     */
    public static int pickFlag256Or128Int(ComposerApi composer, int i) {
        return composer.changedInt(i) ? 256 : 128;
    }

    // Clears bits 10-12 of the second mask when bit 3 of the first mask is set.
    public static int clearFlag1c00(ComposerApi composer, int i, int i2) {
        // finishDefaults runs first, whatever the flags; -7169 equals ~0x1c00, so only bits 10-12
        // of i2 are cleared and every other bit is kept.
        composer.finishDefaults();
        return (i & 8) != 0 ? i2 & (-7169) : i2;
    }

    /**
     * Long change query, giving bit 8 or bit 7 as in pickFlag256Or128Int.
     */
    public static int pickFlag256Or128Long(ComposerApi composer, long j) {
        return composer.changedLong(j) ? 256 : 128;
    }

    public static int pickFlag16384Or8192Long(ComposerApi composer, long j) {
        return composer.changedLong(j) ? 16384 : 8192;
    }

    public static int pickFlag131072Or65536Long(ComposerApi composer, long j) {
        return composer.changedLong(j) ? 131072 : 65536;
    }

    /**
     * The Object variants use changedObject; the ObjectAlt variants below use changedInstance, so
     * the two kinds can report change differently for the same argument.
     */
    public static int pickFlag131072Or65536Object(ComposerApi composer, Object obj) {
        return composer.changedObject(obj) ? 131072 : 65536;
    }

    public static int pickFlag1048576Or524288Object(ComposerApi composer, Object obj) {
        return composer.changedObject(obj) ? 1048576 : 524288;
    }

    public static int pickFlag8388608Or4194304Object(ComposerApi composer, Object obj) {
        return composer.changedObject(obj) ? 8388608 : 4194304;
    }

    /**
     * Instance-based change query giving bit 20 or bit 19, the same pair as
     * pickFlag1048576Or524288Object.
     */
    public static int pickFlag1048576Or524288ObjectAlt(ComposerApi composer, Object obj) {
        return composer.changedInstance(obj) ? 1048576 : 524288;
    }

    public static int pickFlag8388608Or4194304ObjectAlt(ComposerApi composer, Object obj) {
        return composer.changedInstance(obj) ? 8388608 : 4194304;
    }

    public static int pickFlag67108864Or33554432Object(ComposerApi composer, Object obj) {
        return composer.changedInstance(obj) ? 67108864 : 33554432;
    }

    /**
     * Boolean change query giving bit 5 or bit 4.
     */
    public static int pickFlag32Or16Bool(ComposerApi composer, boolean z) {
        return composer.changedBoolean(z) ? 32 : 16;
    }

    public static int pickFlag16384Or8192Bool(ComposerApi composer, boolean z) {
        return composer.changedBoolean(z) ? 16384 : 8192;
    }

    public static int pickFlag1048576Or524288Bool(ComposerApi composer, boolean z) {
        return composer.changedBoolean(z) ? 1048576 : 524288;
    }

    /**
     * Highest pair in this file: bit 29 or bit 28.
     */
    public static int pickFlag536870912Or268435456Bool(ComposerApi composer, boolean z) {
        return composer.changedBoolean(z) ? 536870912 : 268435456;
    }

    public static Object selectOrCreateDisposer(ComposerCore composerImpl, Object obj, Object obj2, Object obj3) {
        // Compares by identity, not equals. When obj is not the same reference as obj2, the value
        // in obj3 is returned untouched; only when obj is that reference is a new Disposer
        // created.
        if (obj != obj2) {
            return obj3;
        }
        Object obj4 = (Disposer) new Disposer();
        // The new instance is stored through updateValue before it is returned, so it is the value
        // held from then on.
        ComposerCore.updateValue(composerImpl, obj4);
        return obj4;
    }

    public static Object selectOrCreateValueHolder(ComposerCore composerImpl, Object obj, Object obj2, Object obj3) {
        // Same identity test and store-then-return order as selectOrCreateDisposer, but it creates
        // a ValueHolder.
        if (obj != obj2) {
            return obj3;
        }
        Object obj4 = (ValueHolder) new ValueHolder();
        ComposerCore.updateValue(composerImpl, obj4);
        return obj4;
    }

    public static int skipDefaultsBits(androidx.compose.runtime.Composer composer, int defaults, int flags) {
        // Defaults already resolved on an earlier pass: the defaults group is skipped, and a
        // parameter whose default (bit 8) the body computes has its change bits (0x1c00) cleared.
        composer.skipToGroupEnd();
        return (defaults & 8) != 0 ? flags & ~0x1c00 : flags;
    }

    public static ScopeUpdateScope finishLayoutState(ComposerApi composer, ComposerCore composerImpl) {
        // Two groups are ended before the scope is closed; the order must mirror the order in
        // which the caller opened them.
        ComposerCore.endGroup(composerImpl, false);
        ComposerCore.endGroup(composerImpl, false);
        return composer.endScope();
    }

    public static MeasurePolicy createSizeModifier(ComposerApi composer) {
        // Builds a MeasurePolicy from the start arrangement and top alignment;
        // createSizeModifierAlt differs only by using the end arrangement.
        return MeasurePolicyFactory.create(ArrangementTokens.start(), composer, AlignmentTokens.top);
    }

    public static MeasurePolicy createSizeModifierAlt(ComposerApi composer) {
        return MeasurePolicyFactory.create(ArrangementTokens.end(), composer, AlignmentTokens.top);
    }

    public static MeasurePolicy createModifierWith48(ComposerApi composer) {
        ArrangementSpec arrangement = AlignmentTokens.start;
        // Passes the center arrangement token first and the start alignment token second, with the
        // extra value 48 forwarded to createWithFlags unchanged.
        return MeasurePolicyFactory.createWithFlags(ArrangementTokens.center, composer, arrangement, 48);
    }

    public static MeasurePolicy createSizedModifierFloat(ComposerApi composer, float f) {
        // The gap f is wrapped in a spacedBy arrangement with top alignment; the Alt variant below
        // uses ColumnMeasure and center alignment instead.
        return MeasurePolicyFactory.create(ArrangementTokens.spacedBy(f), composer, AlignmentTokens.top);
    }

    public static MeasurePolicy createSizedModifierFloatAlt(ComposerApi composer, float f) {
        return ColumnMeasure.create(ArrangementTokens.spacedBy(f), composer, AlignmentTokens.center);
    }

    public static void applyModifierFlags(ComposerApi composer, ProvidableCompositionLocal clockHolder2, Object obj, SuspendFunction2 suspendFunction2, int i) {
        // Binds obj to the composition local, then runs the effect with a mask that keeps bits 4-6
        // of i and sets bit 3; bits 1-2 and all bits above 6 are dropped.
        CompositionChildEffect.run(composer, clockHolder2.provides(obj), suspendFunction2, (i & 112) | 8);
    }

    public static void invokeAndFinish(ComposerCore composerImpl, Object obj, SuspendFunction2 suspendFunction2, int i, boolean z) {
        // Only bits 1-3 of i reach the function, and the group ends after the call returns, so it
        // always closes after the content has run.
        suspendFunction2.invoke(obj, i & 14);
        ComposerCore.endGroup(composerImpl, z);
    }

    public static void finishWithFlags(ComposerCore composerImpl, boolean z) {
        // Ends the innermost group with z and then two enclosing groups with true; three matching
        // starts must be open when this is called.
        ComposerCore.endGroup(composerImpl, z);
        ComposerCore.endGroup(composerImpl, true);
        ComposerCore.endGroup(composerImpl, true);
    }

    public static AnalyticsLogger resolveAnalyticsLogger(ComposerCore composerImpl) {
        // Reads the same key as resolveLocalObject but casts the result, so a value that is not an
        // AnalyticsLogger throws ClassCastException here.
        return (AnalyticsLogger) CompositionLocals.read(DensityKey.key, ComposerCore.currentLocals(composerImpl));
    }

    /**
     * Arguments are not in field order: l becomes endedAt and may be null, str is id, str2 is
     * title and j is lastUpdated.
     */
    public static HatchTranscriptMetadata createTranscriptMetadata(Long l, String str, String str2, long j) {
        HatchTranscriptMetadata obj = new HatchTranscriptMetadata();
        obj.id = str;
        obj.title = str2;
        obj.lastUpdated = j;
        obj.endedAt = l;
        return obj;
    }

    public static HatchChatViewModel resolveChatViewModel(ComposerCore composerImpl, ProvidableCompositionLocal compositionLocal) {
        // The caller picks which local to read; the value is cast to HatchChatViewModel, so the
        // local must hold that type.
        return (HatchChatViewModel) CompositionLocals.read(compositionLocal, ComposerCore.currentLocals(composerImpl));
    }

    public static AttachmentActions resolveAttachmentActions(ComposerCore composerImpl) {
        return (AttachmentActions) CompositionLocals.read(AttachmentLocals.actions, ComposerCore.currentLocals(composerImpl));
    }

    public static IllegalArgumentException rangeError(String str, int i, int i2) {
        // The message is built from str, i, the " > " separator and i2. The exception is returned,
        // not thrown, so the caller must throw it.
        return new IllegalArgumentException(StringUtils2.concatStringIntStringInt(i, i2, str, " > "));
    }

    public static Object resolveLocalObject(ComposerCore composerImpl) {
        return CompositionLocals.read(DensityKey.key, ComposerCore.currentLocals(composerImpl));
    }

    public static Object getBooleanOrNull(Object obj, Map map) {
        // A missing key, a null value and any value of another type all give null; only a Boolean
        // value is returned.
        Object value = map.get(obj);
        return !(value instanceof Boolean) ? null : value;
    }

    public static void checkNonNullPair(Object obj, Object obj2) {
        // Each argument is checked with its own code (22, then 23), so a failure report shows
        // which of the two failed.
        Preconditions2.checkNotNull(obj, 22);
        Preconditions2.checkNotNull(obj2, 23);
    }

    public static void checkThreeNonNull(Object obj, Object obj2, Object obj3) {
        // Three different checks run in order: receiver, argument, then obj3 with code 12.
        Preconditions2.checkReceiverNotNull(obj);
        Preconditions2.checkArgumentNotNull(obj2);
        Preconditions2.checkNotNull(obj3, 12);
    }

    public static boolean isFlag16384(int i) {
        // Exact equality: a mask with any other bit set besides 16384 gives false.
        return i == 16384;
    }

    public static boolean hasFlag4(int i) {
        // Looks only at bits 1-3, which must equal exactly 4, so 6 or 12 in that field give false.
        return (i & 14) == 4;
    }

    public static boolean isFlag32(int i) {
        // Looks only at bits 4-6, which must equal exactly 32.
        return (i & 112) == 32;
    }

    public static boolean hasMaskBit131072(int i, int i2) {
        // The caller supplies the mask i2; the masked result must be exactly 131072, so a mask
        // that keeps other set bits makes this false.
        return (i & i2) == 131072;
    }

    public static List getListOrEmpty(Object obj, Map map) {
        List list = (List) map.get(obj);
        // A key that is absent or mapped to null both give the shared EmptyLists.list instance; a
        // non-list value throws ClassCastException.
        return list == null ? EmptyLists.list : list;
    }

    public static Job getRequiredContextElement(ContinuationImpl continuationImpl2) {
        // Looks up the JobKeys.key element in the continuation's coroutine context;
        // CoroutineContext.get gives null when no such element is present.
        return continuationImpl2.getContext().get(JobKeys.key);
    }

    public static KSerializer getFirstValue(LazyValue4[] lazyValue4Arr) {
        // The cast result comes from index 0; getFourthValue reads index 3, so that array needs at
        // least four entries.
        return (KSerializer) lazyValue4Arr[0].getValue();
    }

    public static KSerializer getFourthValue(LazyValue4[] lazyValue4Arr) {
        return (KSerializer) lazyValue4Arr[3].getValue();
    }

    /**
     * Each descriptor helper creates a KeyWriter from the name, serializer and count, then adds
     * one element. The helpers from here to createConnectorIdDescriptor use addElement; the Alt,
     * Kind and Version helpers use addOptionalElement.
     */
    public static KeyWriter createIdDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("id");
        return keyWriter;
    }

    public static KeyWriter createDataDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("data");
        return keyWriter;
    }

    public static KeyWriter createNameDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("name");
        return keyWriter;
    }

    public static KeyWriter createPathDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("path");
        return keyWriter;
    }

    public static KeyWriter createTypeDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("type");
        return keyWriter;
    }

    public static KeyWriter createLabelDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("label");
        return keyWriter;
    }

    public static KeyWriter createTitleDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("title");
        return keyWriter;
    }

    public static KeyWriter createTaskIdDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("taskId");
        return keyWriter;
    }

    public static KeyWriter createMessageIdDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("messageId");
        return keyWriter;
    }

    public static KeyWriter createConnectorIdDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addElement("connectorId");
        return keyWriter;
    }

    public static KeyWriter createIdDescriptorAlt(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        // Same shape as createIdDescriptor, but "id" is added through addOptionalElement, so the
        // two helpers build different descriptors.
        keyWriter.addOptionalElement("id");
        return keyWriter;
    }

    public static KeyWriter createKindDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addOptionalElement("kind");
        return keyWriter;
    }

    public static KeyWriter createPathDescriptorAlt(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addOptionalElement("path");
        return keyWriter;
    }

    public static KeyWriter createTypeDescriptorAlt(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addOptionalElement("type");
        return keyWriter;
    }

    public static KeyWriter createLabelDescriptorAlt(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addOptionalElement("label");
        return keyWriter;
    }

    public static KeyWriter createTitleDescriptorAlt(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addOptionalElement("title");
        return keyWriter;
    }

    public static KeyWriter createVersionDescriptor(String str, ClassSerializer generatedSerializer, int i) {
        KeyWriter keyWriter = new KeyWriter(str, generatedSerializer, i);
        keyWriter.addOptionalElement("version");
        return keyWriter;
    }

    public static boolean readBoolean(Parcel parcel) {
        // Only byte value 1 is true; 0, 2 and -1 all read as false. Exactly one byte is consumed
        // from the parcel.
        return parcel.readByte() == (byte) 1;
    }

    public static boolean combineFlagsAB(ComposerApi composer, Object obj, Object obj2) {
        // Non-short-circuit | makes both change queries run even when the first is already true;
        // || would skip the later query.
        return composer.changedObject(obj) | composer.changedInstance(obj2);
    }

    public static boolean combineFlagsABC(ComposerApi composer, Object obj, Object obj2, boolean z) {
        // z is a precomputed change result ORed in between the two queries; both composer calls
        // still run.
        return (composer.changedObject(obj) | z) | composer.changedInstance(obj2);
    }

    public static boolean combineFlagsBC(ComposerApi composer, Object obj, boolean z) {
        // changedInstance always runs before changedBoolean; both run because of |.
        return composer.changedInstance(obj) | composer.changedBoolean(z);
    }

    public static boolean combineFlagsCD(ComposerApi composer, Object obj, boolean z, boolean z2) {
        // z2 is an earlier result, z is checked through changedBoolean, and both composer queries
        // run whatever z2 is.
        return (z2 | composer.changedBoolean(z)) | composer.changedInstance(obj);
    }

    public static boolean checkIntAndReturnFalse(Object obj, Object obj2) {
        ((Number) obj).intValue();
        // Before this check, obj is unboxed as a Number, so a non-Number throws ClassCastException
        // and null throws NullPointerException. The method returns false whenever both steps pass.
        Preconditions2.checkNotNull(obj2, 0);
        return false;
    }

    public static boolean endsWithDotted(String str, String str2) {
        // Requires a dot before the suffix: str "b" matches "a.b" but not "ab" or plain "b".
        return str2.endsWith(StringUtils2.concat(".", str));
    }

    public static boolean equalsIgnoreCaseNullSafe(String str, String str2) {
        // A null str gives false without calling anything; a null str2 also gives false through
        // equalsIgnoreCase.
        return str != null && str.equalsIgnoreCase(str2);
    }

    public static boolean jsonBooleanEquals(JsonPrimitive jsonPrimitive, boolean z) {
        // Boolean.equals is false when the parsed result is null, so a primitive with no boolean
        // value never matches either z.
        return Boolean.valueOf(z).equals(NumberParser3.booleanOrNull(jsonPrimitive));
    }

    public static String readStringField2(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        // Each readStringField method decodes the nullable String element at the index in its
        // name, passing obj as the previous value; readStringField2Alt reads the same index as
        // readStringField2.
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField1(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField2Alt(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField3(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField4(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField5(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField6(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField7(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField8(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField9(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField11(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField12(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField13(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField14(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, obj);
    }

    public static String readStringField15(Object obj, SerialDescriptor serialDescriptor, CompositeDecoder compositeDecoder) {
        return (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, obj);
    }

    public static String appendIndexSuffix(StringBuilder sb, int i) {
        // Mutates the caller's builder, then returns all of its content: a builder holding "x("
        // with i = 3 gives "x(3)".
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }

    public static void addAmountAndCurrency(String str, KeyWriter keyWriter) {
        // Adds three optional elements in fixed order: the caller's name first, then "amount",
        // then "currency".
        keyWriter.addOptionalElement(str);
        keyWriter.addOptionalElement("amount");
        keyWriter.addOptionalElement("currency");
    }

    @NeverInline
    public static void addIfNotMatching(Object obj, Object obj2, String str, AbstractCollection abstractCollection) {
        // str.equals(obj) is false for a null obj, so null makes obj2 get added.
        if (!str.equals(obj)) {
            abstractCollection.add(obj2);
        }
    }

    public static KSerializer[] defaultSerializerArray() {
        // A new array is built on each call; its single entry is the nullable form of the String
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
