/*
 * Converts HatchAttachmentFileJson objects to and from the kotlinx.serialization element stream,
 * with eight indexed elements and no required ones. deserialize gathers elements in any order into
 * locals, marks each index in a bitmask, and after the end marker fills uri and name with "" and
 * the other fields with null or false when absent. Nested elements go to
 * HatchAttachmentVariantsJsonSerializer at index 5 and HatchAttachmentAudioJsonSerializer at index
 * 7. serialize mirrors those defaults: it skips an element equal to its default unless the
 * encoder's shouldEncodeElementDefault flag is set, so a skipped value decodes back to the same
 * default.
 */
package app.messaging;

import com.meta.hatch.model.HatchAttachmentAudioJson;
import com.meta.hatch.model.HatchAttachmentFileJson;
import com.meta.hatch.model.HatchAttachmentVariantsJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchAttachmentFileJsonSerializer implements GeneratedSerializer {
    /**
     * Shared serializer created in the static block.
     */
    public static final HatchAttachmentFileJsonSerializer INSTANCE;
    /**
     * Eight elements: 0 uri, 1 name, 2 mimeType, 3 sizeBytes, 4 isInline, 5 variants, 6 kind, 7
     * audio, as used by the switch and childSerializers.
     */
    public static final SerialDescriptor descriptor;

    public HatchAttachmentFileJsonSerializer() {
    }

    /**
     * Used by the static initializer; the argument is ignored.
     */
    public HatchAttachmentFileJsonSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Values wait here until the end marker; only those whose bit in seen is set reach the
        // result.
        HatchAttachmentAudioJson hatchAttachmentAudioJson = null;
        String kind = null;
        HatchAttachmentVariantsJson hatchAttachmentVariantsJson = null;
        String uri = null;
        String name = null;
        String mimeType = null;
        Long sizeBytes = null;
        boolean inline = false;
        // one bit per element index that has been read
        int seen = 0;
        while (true) {
            // Returns the next element index, or -1 when the input holds no more elements.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // There is no required-field check: input with no elements still yields an object,
                // with empty uri and name and every other field at its default.
                case -1:
                    composite.endStructure(serialDescriptor);
                    HatchAttachmentFileJson hatchAttachmentFileJson = new HatchAttachmentFileJson(0);
                    // uri and name default to "" rather than null. For example, seen = 0 leaves
                    // both as "", while seen = 1 copies the decoded uri but leaves name as "".
                    if ((seen & 1) == 0) {
                        hatchAttachmentFileJson.uri = "";
                    } else {
                        hatchAttachmentFileJson.uri = uri;
                    }
                    if ((seen & 2) == 0) {
                        hatchAttachmentFileJson.name = "";
                    } else {
                        hatchAttachmentFileJson.name = name;
                    }
                    // The remaining optional fields take null, or false for isInline, when their
                    // bit is clear.
                    if ((seen & 4) == 0) {
                        hatchAttachmentFileJson.mimeType = null;
                    } else {
                        hatchAttachmentFileJson.mimeType = mimeType;
                    }
                    if ((seen & 8) == 0) {
                        hatchAttachmentFileJson.sizeBytes = null;
                    } else {
                        hatchAttachmentFileJson.sizeBytes = sizeBytes;
                    }
                    if ((seen & 16) == 0) {
                        hatchAttachmentFileJson.isInline = false;
                    } else {
                        hatchAttachmentFileJson.isInline = inline;
                    }
                    if ((seen & 32) == 0) {
                        hatchAttachmentFileJson.variants = null;
                    } else {
                        hatchAttachmentFileJson.variants = hatchAttachmentVariantsJson;
                    }
                    if ((seen & 64) == 0) {
                        hatchAttachmentFileJson.kind = null;
                    } else {
                        hatchAttachmentFileJson.kind = kind;
                    }
                    if ((seen & 128) == 0) {
                        hatchAttachmentFileJson.audio = null;
                    } else {
                        hatchAttachmentFileJson.audio = hatchAttachmentAudioJson;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchAttachmentFileJson;
                case 0:
                    uri = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // name uses the UiHelpers2 helper without an explicit index, the same helper
                    // HatchAttachmentFileSerializer uses for mime at index 1.
                    name = UiHelpers2.decodeStringElementOne(serialDescriptor, composite);
                    seen |= 2;
                    break;
                case 2:
                    mimeType = HatchMessageHelpers.readStringField2Alt(mimeType, serialDescriptor, composite);
                    seen |= 4;
                    break;
                case 3:
                    // sizeBytes is a boxed, nullable Long read through LongSerializer.
                    sizeBytes = (Long) DecodingHelpers.decodeNullableAtIndexThree(sizeBytes, LongSerializer.INSTANCE, serialDescriptor, composite);
                    seen |= 8;
                    break;
                case 4:
                    inline = composite.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // variants is decoded by its own serializer as a nullable nested element, with
                    // the previous value passed in.
                    hatchAttachmentVariantsJson = (HatchAttachmentVariantsJson) composite.decodeNullableSerializableElement(serialDescriptor, 5, HatchAttachmentVariantsJsonSerializer.INSTANCE, hatchAttachmentVariantsJson);
                    seen |= 32;
                    break;
                case 6:
                    // kind here is a nullable string, not the enum-style kind used by
                    // HatchAttachmentFileSerializer.
                    kind = MessagingHelpers2.serializeToString(kind, serialDescriptor, composite, 6);
                    seen |= 64;
                    break;
                case 7:
                    // Nested audio uses the JSON audio serializer, which has no required elements,
                    // so any audio payload with valid indices decodes.
                    hatchAttachmentAudioJson = (HatchAttachmentAudioJson) composite.decodeNullableSerializableElement(serialDescriptor, 7, HatchAttachmentAudioJsonSerializer.INSTANCE, hatchAttachmentAudioJson);
                    seen |= 128;
                    break;
                // Indices outside 0 to 7 throw the exception from LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the indices: two strings, a nullable string, a nullable long, a
        // boolean, nullable variants, a nullable string, then nullable audio.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(HatchAttachmentVariantsJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(HatchAttachmentAudioJsonSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        HatchAttachmentFileJson hatchAttachmentFileJson = (HatchAttachmentFileJson) value;
        // element index used for name
        int nameIndex = EncoderChecks.checkArguments(encoder, hatchAttachmentFileJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Read once and applied to every element. When it is false, values equal to the defaults
        // that deserialize assigns ("" for uri and name, null, false) are left out.
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        // uri and name are compared against "" because that is what deserialize fills in when they
        // are absent.
        if (shouldEncodeElementDefault || !"".equals(hatchAttachmentFileJson.uri)) {
            composite.encodeStringElement(serialDescriptor, 0, hatchAttachmentFileJson.uri);
        }
        if (shouldEncodeElementDefault || !"".equals(hatchAttachmentFileJson.name)) {
            composite.encodeStringElement(serialDescriptor, nameIndex, hatchAttachmentFileJson.name);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFileJson.mimeType != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, hatchAttachmentFileJson.mimeType);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFileJson.sizeBytes != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, hatchAttachmentFileJson.sizeBytes);
        }
        // isInline is written only when true, matching deserialize's default of false.
        if (shouldEncodeElementDefault || hatchAttachmentFileJson.isInline) {
            composite.encodeBooleanElement(serialDescriptor, 4, hatchAttachmentFileJson.isInline);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFileJson.variants != null) {
            // variants is encoded with the same nested serializer that deserialize uses at index
            // 5.
            composite.encodeNullableSerializableElement(serialDescriptor, 5, HatchAttachmentVariantsJsonSerializer.INSTANCE, hatchAttachmentFileJson.variants);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFileJson.kind != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, hatchAttachmentFileJson.kind);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFileJson.audio != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, HatchAttachmentAudioJsonSerializer.INSTANCE, hatchAttachmentFileJson.audio);
        }
        // Closes the structure after every element write.
        composite.endStructure(serialDescriptor);
    }

    static {
        // The instance is built first because the descriptor factory needs it.
        HatchAttachmentFileJsonSerializer hatchAttachmentFileJsonSerializer = new HatchAttachmentFileJsonSerializer(0);
        INSTANCE = hatchAttachmentFileJsonSerializer;
        // Sized for eight elements; each addElement call takes the next index, so the call order
        // fixes which name each index is read and written under.
        $PrimitiveArrayConstructorMarker pathDescriptorAlt = HatchMessageHelpers.createPathDescriptorAlt("com.meta.hatch.model.HatchAttachmentFileJson", hatchAttachmentFileJsonSerializer, 8);
        // The names registered here are the element names, so index 0 is named label while this
        // class stores it in uri; likewise index 1, named mime, goes to name.
        pathDescriptorAlt.addElement("label");
        pathDescriptorAlt.addElement("mime");
        pathDescriptorAlt.addElement("byte_len");
        pathDescriptorAlt.addElement("missing");
        pathDescriptorAlt.addElement("variants");
        pathDescriptorAlt.addElement("kind");
        pathDescriptorAlt.addElement("audio");
        descriptor = pathDescriptorAlt;
    }
}
