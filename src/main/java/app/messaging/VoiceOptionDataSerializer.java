/*
 * Converts VoiceOptionData values to and from a three-element structure: "voiceId" at index 0 and
 * "name" at index 1, both required, and "label" at index 2, which is optional. Decoding fills a
 * seen bit mask while reading elements in any order. It rejects input that lacks either required
 * element, then builds the object with a null label when "label" was absent. Encoding always
 * writes the two required strings and writes label only when needed.
 */
package app.messaging;

import com.meta.hatch.model.VoiceOptionData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VoiceOptionDataSerializer implements GeneratedSerializer {

    public static final VoiceOptionDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public VoiceOptionDataSerializer() {
    }

    static {
        VoiceOptionDataSerializer voiceOptionDataSerializer = new VoiceOptionDataSerializer(0);
        INSTANCE = voiceOptionDataSerializer;
        // The count of 3 must equal the number of elements added below, and their order fixes the
        // indices used by both directions.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.VoiceOptionData", voiceOptionDataSerializer, 3);
        pluginGeneratedSerialDescriptor.addRequiredElement("voiceId");
        pluginGeneratedSerialDescriptor.addRequiredElement("name");
        pluginGeneratedSerialDescriptor.addOptionalElement("label");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createTripleSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String voiceId = null;
        String name = null;
        String label = null;
        // Bits: 1 for voiceId, 2 for name, 4 for label. Input holding all three ends with seen =
        // 7.
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    label = ComposeHelpers.readStringFromSerial(label, serialDescriptor, compositeDecoder, 2);
                    seen |= 4;
                    continue;
                }
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
                continue;
            }
            voiceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen & 3 equals 3 only when both voiceId and name were read. For example, seen = 5
        // (voiceId and label only) gives 1, so the missing-field error is raised. The throw that
        // follows stops the method even if the helper returns.
        if (3 != (seen & 3)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        VoiceOptionData voiceOptionData = new VoiceOptionData();
        voiceOptionData.voiceId = voiceId;
        voiceOptionData.name = name;
        // An absent label stays null, the same value serialize treats as the default.
        if ((seen & 4) == 0) {
            voiceOptionData.label = null;
        } else {
            voiceOptionData.label = label;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return voiceOptionData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VoiceOptionData value = (VoiceOptionData) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.voiceId);
        compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, value.name);
        // Label is left out only when it is null and the encoder does not want defaults. A
        // non-null label is always written at index 2.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) && value.label == null) {
            compositeEncoder.endStructure(serialDescriptor);
            return;
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.label);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public VoiceOptionDataSerializer(int i) {
    }
}
