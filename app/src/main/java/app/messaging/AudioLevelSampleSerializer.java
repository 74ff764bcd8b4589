/*
 * Maps FOAAudioLevelSample to a two-element structure: audio_level as a double at index 0 and
 * timestamp_ms as a long at index 1. The static block creates the shared instance and its
 * descriptor, which serialize, deserialize and getDescriptor all reuse. Decoding collects elements
 * in whatever order the decoder yields them and builds the sample only after both were seen;
 * otherwise it reports the missing ones.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAAudioLevelSample;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AudioLevelSampleSerializer implements GeneratedSerializer {
    public static final AudioLevelSampleSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public AudioLevelSampleSerializer() {}

    public AudioLevelSampleSerializer(int i) {}

    static {
        AudioLevelSampleSerializer instance = new AudioLevelSampleSerializer(0);
        INSTANCE = instance;
        // The element count of 2 and the addElement order fix the indices used by every encode and
        // decode call below.
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOAAudioLevelSample", instance, 2);
        elements.addElement("audio_level");
        elements.addElement("timestamp_ms");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAAudioLevelSample value = (FOAAudioLevelSample) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeDoubleElement(serialDescriptor, 0, value.audioLevel);
        output.encodeLongElement(serialDescriptor, 1, value.timestampMs);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow element order: a double for audio_level, then a long for
        // timestamp_ms.
        return new KSerializer[]{DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        double d = 0.0d;
        // i is a seen-mask in which audio_level sets bit 1 and timestamp_ms sets bit 2; the zero
        // starting values are never returned unless their bit is set.
        int i = 0;
        long j2 = 0;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                d = input.decodeDoubleElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                j2 = input.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Both bits give 3. For example, a stream holding only timestamp_ms gives mask 2, fails
        // this test and goes to throwMissingFields with 2 and 3.
        if (3 == (i & 3)) {
            FOAAudioLevelSample foaAudioLevelSample = new FOAAudioLevelSample();
            foaAudioLevelSample.audioLevel = d;
            foaAudioLevelSample.timestampMs = j2;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return foaAudioLevelSample;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
        throw ExceptionFactory.createAndThrow();
    }
}
