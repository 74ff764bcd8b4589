/*
 * Converts HatchAttachmentFile objects to and from the kotlinx.serialization element stream, with
 * an eight-element descriptor in which label and mime are required. deserialize decodes elements
 * in any order and tracks them in a bitmask. After the end marker, it rejects input missing index
 * 0 or 1 and fills absent optional fields with null or false. The kind element goes through a
 * serializer taken at index 6 of HatchAttachmentFile.childSerializers, and the audio element is
 * delegated to HatchAttachmentAudioSerializer, so nested audio follows that class's required-field
 * rule. serialize always writes label and mime, and writes the optional elements only when they
 * are non-default or the encoder's default flag is set.
 */
package app.messaging;

import com.meta.hatch.model.HatchAttachmentAudio;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchAttachmentKind;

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
public final class HatchAttachmentFileSerializer implements GeneratedSerializer {
    /**
     * Shared serializer built in the static block.
     */
    public static final HatchAttachmentFileSerializer INSTANCE;
    /**
     * Eight elements: 0 label, 1 mime, 2 byteLen, 3 sizeBytes, 4 isMissing, 5 originalUrl, 6 kind,
     * 7 audio, as the deserialize switch and childSerializers use them.
     */
    public static final SerialDescriptor descriptor;

    public HatchAttachmentFileSerializer() {
    }

    /**
     * Used by the static initializer; the argument is ignored.
     */
    public HatchAttachmentFileSerializer(int i) {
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
        // The same array is read in childSerializers and serialize; its entry at index 6 supplies
        // the serializer for the kind element.
        LazyValue4[] kindSerializers = HatchAttachmentFile.childSerializers;
        HatchAttachmentAudio hatchAttachmentAudio = null;
        HatchAttachmentKind hatchAttachmentKind = null;
        String originalUrl = null;
        Long sizeBytes = null;
        String label = null;
        String mime = null;
        String byteLen = null;
        boolean missing = false;
        // one bit per element index that has been read
        int seen = 0;
        // Each pass reads one element until the decoder returns -1.
        while (true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    composite.endStructure(serialDescriptor);
                    // Bits 0 and 1 must both be set. For example, seen = 1 (label only) gives 1 &
                    // 3 = 1, which is not 3, so the helper is asked to report the missing fields
                    // against mask 3. The throw below covers the case where it returns.
                    if (3 != (seen & 3)) {
                        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
                        throw ExceptionFactory.createAndThrow();
                    }
                    HatchAttachmentFile hatchAttachmentFile = new HatchAttachmentFile();
                    // label and mime are copied without a bit test, because the check above
                    // guarantees both were decoded.
                    hatchAttachmentFile.label = label;
                    hatchAttachmentFile.mimeType = mime;
                    // Every optional field falls back to null, or to false for isMissing, when its
                    // bit is clear, so absent and default values look the same on the object.
                    if ((seen & 4) == 0) {
                        hatchAttachmentFile.byteLen = null;
                    } else {
                        hatchAttachmentFile.byteLen = byteLen;
                    }
                    if ((seen & 8) == 0) {
                        hatchAttachmentFile.sizeBytes = null;
                    } else {
                        hatchAttachmentFile.sizeBytes = sizeBytes;
                    }
                    if ((seen & 16) == 0) {
                        hatchAttachmentFile.isMissing = false;
                    } else {
                        hatchAttachmentFile.isMissing = missing;
                    }
                    if ((seen & 32) == 0) {
                        hatchAttachmentFile.originalUrl = null;
                    } else {
                        hatchAttachmentFile.originalUrl = originalUrl;
                    }
                    if ((seen & 64) == 0) {
                        hatchAttachmentFile.kind = null;
                    } else {
                        hatchAttachmentFile.kind = hatchAttachmentKind;
                    }
                    if ((seen & 128) == 0) {
                        hatchAttachmentFile.audio = null;
                    } else {
                        hatchAttachmentFile.audio = hatchAttachmentAudio;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchAttachmentFile;
                case 0:
                    label = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // mime is read through a UiHelpers2 helper that takes no index argument,
                    // unlike the other cases, which pass one.
                    mime = UiHelpers2.decodeStringElementOne(serialDescriptor, composite);
                    seen |= 2;
                    break;
                case 2:
                    byteLen = HatchMessageHelpers.readStringField2Alt(byteLen, serialDescriptor, composite);
                    seen |= 4;
                    break;
                case 3:
                    // sizeBytes is nullable, so it is a boxed Long read with LongSerializer
                    // through the nullable-field helper.
                    sizeBytes = (Long) DecodingHelpers.decodeNullableAtIndexThree(sizeBytes, LongSerializer.INSTANCE, serialDescriptor, composite);
                    seen |= 8;
                    break;
                case 4:
                    missing = composite.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    originalUrl = MessagingHelpers2.serializeToString(originalUrl, serialDescriptor, composite, 5);
                    seen |= 32;
                    break;
                case 6:
                    // kind is decoded using the index-6 entry of kindSerializers, with the
                    // previous value passed in.
                    hatchAttachmentKind = (HatchAttachmentKind) StateUtils.decodeNullableList(hatchAttachmentKind, serialDescriptor, composite, kindSerializers, 6);
                    seen |= 64;
                    break;
                case 7:
                    // The nested audio object is decoded by HatchAttachmentAudioSerializer, so
                    // audio data missing audioClusterId fails the whole file decode.
                    hatchAttachmentAudio = (HatchAttachmentAudio) composite.decodeNullableSerializableElement(serialDescriptor, 7, HatchAttachmentAudioSerializer.INSTANCE, hatchAttachmentAudio);
                    seen |= 128;
                    break;
                // Indices outside 0 to 7 throw the exception built by LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entry at index 6 is wrapped by nullableEnumAt, so this list and deserialize resolve
        // kind from the same slot.
        LazyValue4[] kindSerializers = HatchAttachmentFile.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: two plain strings, a nullable string, a nullable long,
        // a boolean, a nullable string, the kind serializer, then nullable audio.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) kindSerializers[6].getValue()), BuiltinSerializersKt.getNullable(HatchAttachmentAudioSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(final Encoder encoder, Object value) {
        HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) value;
        LazyValue4[] kindSerializers;
        // element index used for mime
        int mimeIndex = EncoderChecks.checkArguments(encoder, hatchAttachmentFile) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        kindSerializers = HatchAttachmentFile.childSerializers;
        // label and mime are required when decoding, so they are written without any default
        // check.
        composite.encodeStringElement(serialDescriptor, 0, hatchAttachmentFile.label);
        composite.encodeStringElement(serialDescriptor, mimeIndex, hatchAttachmentFile.mimeType);
        // Read once after the required elements; when false, null values and a false isMissing are
        // skipped, and deserialize restores those defaults.
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || hatchAttachmentFile.byteLen != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, hatchAttachmentFile.byteLen);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFile.sizeBytes != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, hatchAttachmentFile.sizeBytes);
        }
        // isMissing is written only when true, because false is the value deserialize assigns when
        // index 4 is absent.
        if (shouldEncodeElementDefault || hatchAttachmentFile.isMissing) {
            composite.encodeBooleanElement(serialDescriptor, 4, hatchAttachmentFile.isMissing);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFile.originalUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, hatchAttachmentFile.originalUrl);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFile.kind != null) {
            // The kind serializer is resolved through MessagingHelpers2.valueAt from the same
            // index-6 slot used when decoding.
            composite.encodeNullableSerializableElement(serialDescriptor, 6, MessagingHelpers2.valueAt(kindSerializers, 6), hatchAttachmentFile.kind);
        }
        if (shouldEncodeElementDefault || hatchAttachmentFile.audio != null) {
            // Nested audio is written with the audio serializer, matching the decode path at index
            // 7.
            composite.encodeNullableSerializableElement(serialDescriptor, 7, HatchAttachmentAudioSerializer.INSTANCE, hatchAttachmentFile.audio);
        }
        // Closes the structure after every element has been written.
        composite.endStructure(serialDescriptor);
    }

    static {
        // Created before the descriptor because the factory takes the serializer instance.
        HatchAttachmentFileSerializer hatchAttachmentFileSerializer = new HatchAttachmentFileSerializer(0);
        INSTANCE = hatchAttachmentFileSerializer;
        // The path descriptor is sized for eight elements; names take indices in the order they
        // are added below.
        $PrimitiveArrayConstructorMarker pathDescriptor = HatchMessageHelpers.createPathDescriptor("com.meta.hatch.model.HatchAttachmentFile", hatchAttachmentFileSerializer, 8);
        // Only label is registered as required here, while deserialize also demands index 1.
        pathDescriptor.addRequiredElement("label");
        pathDescriptor.addElement("mime");
        pathDescriptor.addElement("byteLen");
        pathDescriptor.addElement("missing");
        pathDescriptor.addElement("originalUrl");
        pathDescriptor.addElement("kind");
        pathDescriptor.addElement("audio");
        descriptor = pathDescriptor;
    }
}
