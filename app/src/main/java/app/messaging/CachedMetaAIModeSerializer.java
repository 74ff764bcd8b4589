/*
 * Reads and writes a cached mode record of five required elements: a long id, a type string, an
 * experimental flag, a display name and a subtitle. Decoding runs a switch over element indices,
 * storing each value and setting one of five bits, and at index -1 closes the structure, requires
 * all five bits and builds the object. Encoding writes all five unconditionally, with no default
 * skipping. The descriptor keys the display name as "title", so the wire name differs from the
 * field.
 */
package app.messaging;

import com.meta.metaai.shared.modelselection.data.CachedMetaAIMode;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CachedMetaAIModeSerializer implements GeneratedSerializer {
    public static final CachedMetaAIModeSerializer INSTANCE = new CachedMetaAIModeSerializer(0);
    public static final SerialDescriptor descriptor;

    public CachedMetaAIModeSerializer() { }

    public CachedMetaAIModeSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // One STRING instance is reused for the three string slots.
        StringSerializer string = StringSerializer.INSTANCE;
        // Order matches indices: 0 long id, 1 type, 2 boolean, 3 display name, 4 subtitle.
        return new KSerializer[] {
            LongSerializer.INSTANCE,
            string,
            BooleanSerializer.INSTANCE,
            string,
            string
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = CachedMetaAIModeSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);

        // Placeholders only; every one must be overwritten, since all five are required.
        long modeId = 0L;
        String type = null;
        boolean isExperimental = false;
        String displayName = null;
        String subtitle = null;
        // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4.
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // The structure is closed before validation, so it is ended even when a field
                    // is then reported missing.
                    decoderStructure.endStructure(descriptor);

                    // All five elements are required
                    if (31 != (seenMask & 31)) {
                        // Required mask 31 covers all five bits; e.g. a missing subtitle leaves
                        // mask 15, 15&31 = 15, not 31, so subtitle is reported.
                        MissingFieldHelper.throwMissingFields(descriptor, seenMask, 31);
                        throw ExceptionFactory.createAndThrow();
                    }

                    // With every bit proven present, all fields are assigned without per-field
                    // checks.
                    CachedMetaAIMode mode = new CachedMetaAIMode();
                    mode.modeId = modeId;
                    mode.type = type;
                    mode.isExperimental = isExperimental;
                    mode.displayName = displayName;
                    mode.subtitle = subtitle;

                    // Store fence so the new object's fields are published safely
                    $StoreFenceHelper.DUMMY_VOLATILE = 0x00000000;
                    return mode;
                case 0:
                    modeId = decoderStructure.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = decoderStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    isExperimental = decoderStructure.decodeBooleanElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // Index 3 is keyed "title" in the descriptor but stored in displayName.
                    displayName = decoderStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    subtitle = decoderStructure.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                default:
                    // Any index beyond 4 aborts decoding.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CachedMetaAIMode mode = (CachedMetaAIMode) value;
        // 0 or 1, computed from the encoder and the object before the structure opens.
        int defaultFlag = ArgumentChecks.checkEncoderAndValue(encoder, mode) ? 1 : 0;
        SerialDescriptor descriptor = CachedMetaAIModeSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);

        // Every element is written unconditionally since none has a default.
        encoderStructure.encodeLongElement(descriptor, 0, mode.modeId);
        encoderStructure.encodeStringElement(descriptor, defaultFlag, mode.type);
        encoderStructure.encodeBooleanElement(descriptor, 2, mode.isExperimental);
        encoderStructure.encodeStringElement(descriptor, 3, mode.displayName);
        encoderStructure.encodeStringElement(descriptor, 4, mode.subtitle);

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.metaai.shared.modelselection.data.CachedMetaAIMode", INSTANCE, 5);
        // Wire keys for indices 0 to 4, all required, matching the mask 31 check on decode.
        writer.addRequiredElement("modeId");
        writer.addRequiredElement("type");
        writer.addRequiredElement("isExperimental");
        writer.addRequiredElement("title");
        writer.addRequiredElement("subtitle");
        descriptor = writer;
    }
}
