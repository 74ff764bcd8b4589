/*
 * Converts FOAAudioOutputRouteSample to and from a structure of port_type, a string at index 0,
 * and timestamp_ms, a long at index 1. One shared instance and one descriptor are built in the
 * static block and passed through every structure call. Decoding reads the elements in any order,
 * marks each in a bit mask, and builds the object only when both are present.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAAudioOutputRouteSample;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AudioOutputRouteSampleSerializer implements GeneratedSerializer {
    public static final AudioOutputRouteSampleSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public AudioOutputRouteSampleSerializer() {}

    public AudioOutputRouteSampleSerializer(int i) {}

    static {
        AudioOutputRouteSampleSerializer instance = new AudioOutputRouteSampleSerializer(0);
        INSTANCE = instance;
        KeyWriter elements = new KeyWriter("com.meta.foa.signalprocessing.FOAAudioOutputRouteSample", instance, 2);
        elements.addElement("port_type");
        elements.addElement("timestamp_ms");
        descriptor = elements;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAAudioOutputRouteSample value = (FOAAudioOutputRouteSample) obj;
        int i = ArgumentChecks.checkEncoderAndValue(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.portType);
        output.encodeLongElement(serialDescriptor, i, value.timestampMs);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer for the port_type string is StringSerializer.INSTANCE, the same object
        // FeedItemSerializer uses for its string elements; the order matches the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // str stays null until port_type is decoded; that null is never stored in a returned
        // sample because the mask check below requires bit 1.
        String str = null;
        long j2 = 0;
        int i = 0;
        while (true) {
            // -1 ends the loop, and indices 0 and 1 set bits 1 and 2. Anything else throws
            // UnknownFieldException, so input written with extra elements is rejected here.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                str = input.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                j2 = input.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        if (3 == (i & 3)) {
            FOAAudioOutputRouteSample foaAudioOutputRouteSample = new FOAAudioOutputRouteSample();
            foaAudioOutputRouteSample.portType = str;
            foaAudioOutputRouteSample.timestampMs = j2;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return foaAudioOutputRouteSample;
        }
        // Reached when the mask is not 3, for example 1 when timestamp_ms is absent; the helper is
        // given the seen mask and the required mask 3.
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
        throw ExceptionFactory.createAndThrow();
    }
}
