/*
 * Converts HatchLibraryArtifactJson objects to and from an eleven-element kotlinx.serialization
 * structure. Three of the elements, preview, openTarget and capabilities, are nested objects
 * handled by their own serializers. Deserialize gathers elements by index into locals while
 * tracking which ones appeared in an eleven-bit mask. Once the decoder signals the end, it builds
 * the object and fills absent elements with defaults: "" for the three required strings, false for
 * isPinned, a fresh all-false capabilities object, and null for the rest. Serialize mirrors those
 * defaults and skips any element equal to its default unless the shouldEncodeElementDefault result is true. The static
 * block builds the descriptor that both directions share, using snake_case element names.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryArtifactJson;
import com.meta.hatch.ui.library.data.HatchLibraryCapabilitiesJson;
import com.meta.hatch.ui.library.data.HatchLibraryOpenTargetJson;
import com.meta.hatch.ui.library.data.HatchLibraryPreviewJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class HatchLibraryArtifactJsonSerializer implements GeneratedSerializer {
    /**
     * Set once in the static block. Each decode and encode call passes it, so index numbers map to
     * the same element names everywhere.
     */
    public static final SerialDescriptor descriptor;
    /**
     * Created before the static block runs, because static initializers execute in textual order
     * and the descriptor factory receives this instance.
     */
    public static final HatchLibraryArtifactJsonSerializer INSTANCE = new HatchLibraryArtifactJsonSerializer(0);

    public HatchLibraryArtifactJsonSerializer() {
    }

    public HatchLibraryArtifactJsonSerializer(int i) {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order: 0 artifactRef, 1 source, 2 format, 3 displayName?, 4 isPinned, 5 subtitle?,
        // 6 preview?, 7 openTarget?, 8 capabilities, 9 spaceId?, 10 placement?, where ? marks a
        // nullable wrapper. Capabilities is not nullable, which is why deserialize and serialize
        // use a non-null default object for it.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(HatchLibraryPreviewJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HatchLibraryOpenTargetJsonSerializer.INSTANCE), HatchLibraryCapabilitiesJsonSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArgs(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeBeginStructure = decoder.beginStructure(descriptor2);
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        String strDecodeStringElement5 = null;
        HatchLibraryPreviewJson hatchLibraryPreviewJson = null;
        HatchLibraryOpenTargetJson hatchLibraryOpenTargetJson = null;
        HatchLibraryCapabilitiesJson hatchLibraryCapabilitiesJson = null;
        String strDecodeStringElement7 = null;
        String strDecodeStringElement8 = null;
        boolean zDecodeBooleanElement = false;
        // Holds one bit per element index, from bit 1 for index 0 up to bit 1024 for index 10. A
        // fully populated input gives 2047.
        int i = 0;
        while (true) {
            // Elements can arrive in any order and any subset. Each case below stores its value
            // and sets its bit, and a repeated index simply replaces or re-passes the earlier
            // value.
            int iDecodeElementIndex = compositeBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                // End of input: fields whose bit is clear get defaults. Example: input with only
                // artifact_ref and is_pinned gives i = 1 | 16 = 17. The result has source and
                // format as "", capabilities as new (false, false), and displayName, subtitle,
                // preview, openTarget, spaceId and placement as null.
                case -1:
                    compositeBeginStructure.endStructure(descriptor2);
                    HatchLibraryArtifactJson hatchLibraryArtifactJson = new HatchLibraryArtifactJson(0);
                    if ((i & 1) == 0) {
                        hatchLibraryArtifactJson.artifactRef = "";
                    } else {
                        hatchLibraryArtifactJson.artifactRef = strDecodeStringElement;
                    }
                    if ((i & 2) == 0) {
                        hatchLibraryArtifactJson.source = "";
                    } else {
                        hatchLibraryArtifactJson.source = strDecodeStringElement2;
                    }
                    if ((i & 4) == 0) {
                        hatchLibraryArtifactJson.format = "";
                    } else {
                        hatchLibraryArtifactJson.format = strDecodeStringElement3;
                    }
                    if ((i & 8) == 0) {
                        hatchLibraryArtifactJson.displayName = null;
                    } else {
                        hatchLibraryArtifactJson.displayName = strDecodeStringElement4;
                    }
                    if ((i & 16) == 0) {
                        hatchLibraryArtifactJson.isPinned = false;
                    } else {
                        hatchLibraryArtifactJson.isPinned = zDecodeBooleanElement;
                    }
                    if ((i & 32) == 0) {
                        hatchLibraryArtifactJson.subtitle = null;
                    } else {
                        hatchLibraryArtifactJson.subtitle = strDecodeStringElement5;
                    }
                    if ((i & 64) == 0) {
                        hatchLibraryArtifactJson.preview = null;
                    } else {
                        hatchLibraryArtifactJson.preview = hatchLibraryPreviewJson;
                    }
                    if ((i & 128) == 0) {
                        hatchLibraryArtifactJson.openTarget = null;
                    } else {
                        hatchLibraryArtifactJson.openTarget = hatchLibraryOpenTargetJson;
                    }
                    if ((i & 256) == 0) {
                        // Capabilities gets a fresh object instead of null because element 8 is
                        // not nullable. Serialize compares against the same (false, false)
                        // construction, so the default and the omit rule must change together.
                        hatchLibraryArtifactJson.capabilities = new HatchLibraryCapabilitiesJson(false, false);
                    } else {
                        hatchLibraryArtifactJson.capabilities = hatchLibraryCapabilitiesJson;
                    }
                    if ((i & 512) == 0) {
                        hatchLibraryArtifactJson.spaceId = null;
                    } else {
                        hatchLibraryArtifactJson.spaceId = strDecodeStringElement7;
                    }
                    if ((i & 1024) == 0) {
                        hatchLibraryArtifactJson.placement = null;
                    } else {
                        hatchLibraryArtifactJson.placement = strDecodeStringElement8;
                    }
                    // A volatile write after all eleven field stores. The Java memory model keeps
                    // those stores from being reordered past it before the object is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchLibraryArtifactJson;
                case 0:
                    strDecodeStringElement = compositeBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    // The helpers for indices 1 and 2 take no index argument and no previous
                    // value. The helpers for indices 3 and 5 do receive the previous value of
                    // their local.
                    strDecodeStringElement2 = UiHelpers2.decodeStringElementOne(descriptor2, compositeBeginStructure);
                    i |= 2;
                    break;
                case 2:
                    strDecodeStringElement3 = UiHelpers2.decodeStringElementTwo(descriptor2, compositeBeginStructure);
                    i |= 4;
                    break;
                case 3:
                    strDecodeStringElement4 = HatchMessageHelpers.readStringField3(strDecodeStringElement4, descriptor2, compositeBeginStructure);
                    i |= 8;
                    break;
                case 4:
                    zDecodeBooleanElement = compositeBeginStructure.decodeBooleanElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    strDecodeStringElement5 = HatchMessageHelpers.readStringField5(strDecodeStringElement5, descriptor2, compositeBeginStructure);
                    i |= 32;
                    break;
                case 6:
                    // Nested objects are decoded through their own serializer INSTANCE. The prior
                    // local is passed in, and the result is cast back to the model type.
                    hatchLibraryPreviewJson = (HatchLibraryPreviewJson) DecodingHelpers.decodeNullableAtIndexSix(hatchLibraryPreviewJson, HatchLibraryPreviewJsonSerializer.INSTANCE, descriptor2, compositeBeginStructure);
                    i |= 64;
                    break;
                case 7:
                    hatchLibraryOpenTargetJson = (HatchLibraryOpenTargetJson) UiHelpers2.decodeOpenTargetField(hatchLibraryOpenTargetJson, HatchLibraryOpenTargetJsonSerializer.INSTANCE, descriptor2, compositeBeginStructure);
                    i |= 128;
                    break;
                case 8:
                    // The non-null capabilities element goes through AaR with the previous value,
                    // the nested serializer and index 8.
                    hatchLibraryCapabilitiesJson = (HatchLibraryCapabilitiesJson) compositeBeginStructure.decodeSerializableElement(descriptor2, 8, HatchLibraryCapabilitiesJsonSerializer.INSTANCE, hatchLibraryCapabilitiesJson);
                    i |= 256;
                    break;
                case 9:
                    strDecodeStringElement7 = MessagingHelpers2.serializeToString(strDecodeStringElement7, descriptor2, compositeBeginStructure, 9);
                    i |= 512;
                    break;
                case 10:
                    strDecodeStringElement8 = MessagingHelpers2.serializeToString(strDecodeStringElement8, descriptor2, compositeBeginStructure, 10);
                    i |= 1024;
                    break;
                default:
                    // Any index above 10 ends decoding with the exception LayoutHelpers.newSized
                    // builds from that index.
                    throw LayoutHelpers.newSized(iDecodeElementIndex);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryArtifactJson hatchLibraryArtifactJson = (HatchLibraryArtifactJson) obj;
        boolean zShouldEncodeDefaults = EncoderChecks.checkArguments(encoder, hatchLibraryArtifactJson);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // If this is true, every element below is written. If it is false, each element is written
        // only when it differs from the default deserialize would fill in.
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        String str = hatchLibraryArtifactJson.artifactRef;
        // The three required strings are skipped when equal to "", so an empty artifactRef, source
        // or format disappears from the output and reads back as "".
        if (zShouldEncodeElementDefault || !"".equals(str)) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, str);
        }
        String str2 = hatchLibraryArtifactJson.source;
        if (zShouldEncodeElementDefault || !"".equals(str2)) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, zShouldEncodeDefaults ? 1 : 0, str2);
        }
        String str3 = hatchLibraryArtifactJson.format;
        if (zShouldEncodeElementDefault || !"".equals(str3)) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, str3);
        }
        String str4 = hatchLibraryArtifactJson.displayName;
        if (zShouldEncodeElementDefault || str4 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, hatchLibraryArtifactJson.displayName);
        }
        boolean z = hatchLibraryArtifactJson.isPinned;
        // isPinned is written only when true or when the flag is set. A false value is left out
        // and reads back as false.
        if (zShouldEncodeElementDefault || z) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 4, hatchLibraryArtifactJson.isPinned);
        }
        String str5 = hatchLibraryArtifactJson.subtitle;
        if (zShouldEncodeElementDefault || str5 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, hatchLibraryArtifactJson.subtitle);
        }
        HatchLibraryPreviewJson hatchLibraryPreviewJson = hatchLibraryArtifactJson.preview;
        if (zShouldEncodeElementDefault || hatchLibraryPreviewJson != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, HatchLibraryPreviewJsonSerializer.INSTANCE, hatchLibraryArtifactJson.preview);
        }
        HatchLibraryOpenTargetJson hatchLibraryOpenTargetJson = hatchLibraryArtifactJson.openTarget;
        if (zShouldEncodeElementDefault || hatchLibraryOpenTargetJson != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, HatchLibraryOpenTargetJsonSerializer.INSTANCE, hatchLibraryArtifactJson.openTarget);
        }
        HatchLibraryCapabilitiesJson hatchLibraryCapabilitiesJson = hatchLibraryArtifactJson.capabilities;
        // Capabilities is compared by Preconditions2.areEqual against a freshly built (false,
        // false) object. Example: a value of (true, false) differs and is written, while a value
        // of (false, false) is omitted when the flag is false.
        if (zShouldEncodeElementDefault || !Preconditions2.areEqual(hatchLibraryCapabilitiesJson, new HatchLibraryCapabilitiesJson(false, false))) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 8, HatchLibraryCapabilitiesJsonSerializer.INSTANCE, hatchLibraryArtifactJson.capabilities);
        }
        String str6 = hatchLibraryArtifactJson.spaceId;
        if (zShouldEncodeElementDefault || str6 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, hatchLibraryArtifactJson.spaceId);
        }
        String str7 = hatchLibraryArtifactJson.placement;
        // Each nullable element is omitted only when null, matching the null default in
        // deserialize.
        if (zShouldEncodeElementDefault || str7 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, hatchLibraryArtifactJson.placement);
        }
        // Must come after the last element write, so any new element has to be added above it.
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Creates the descriptor under the model's class name with 11 elements, matching indices 0
        // to 10, and registers element names in index order. The names are snake_case, such as
        // artifact_ref and is_pinned.
        PluginGeneratedSerialDescriptor serialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryArtifactJson", INSTANCE, 11);
        serialDescriptor.addElement("artifact_ref", true);
        HatchChatUtils.putDisplayNameField("source", serialDescriptor);
        serialDescriptor.addElement("format", true);
        HatchChatUtils.putStatusEntry("is_pinned", serialDescriptor);
        serialDescriptor.addElement("preview", true);
        serialDescriptor.addElement("open_target", true);
        serialDescriptor.addElement("capabilities", true);
        serialDescriptor.addElement("space_id", true);
        serialDescriptor.addElement("placement", true);
        descriptor = serialDescriptor;
    }
}
