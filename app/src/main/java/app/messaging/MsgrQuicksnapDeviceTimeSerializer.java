/*
 * Converts MsgrQuicksnapDeviceTime to and from kotlinx.serialization form through a two-element
 * descriptor: elapsedMs as a long at index 0 and bootCount as an int at index 1. Both elements are
 * required. deserialize collects them in any order, marks each in a bit mask and refuses to build
 * the object unless both arrived, while serialize always writes both with no default skipping. The
 * descriptor and instance are created once in the static initializer and shared by every call.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapDeviceTimeSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapDeviceTimeSerializer instance;
    public static final SerialDescriptor descriptor;

    public MsgrQuicksnapDeviceTimeSerializer() {
    }

    public MsgrQuicksnapDeviceTimeSerializer(int unused) {
    }

    static {
        MsgrQuicksnapDeviceTimeSerializer msgrQuicksnapDeviceTimeSerializer = new MsgrQuicksnapDeviceTimeSerializer(0);
        instance = msgrQuicksnapDeviceTimeSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime", msgrQuicksnapDeviceTimeSerializer, 2);
        // Both elements use addName and carry the numbers 2 and 3, so element index and number
        // differ: elapsedMs is index 0 but number 2.
        keyWriter.addName("elapsedMs");
        keyWriter.addAnnotation(new ProtoNumberTag3(2));
        keyWriter.addName("bootCount");
        keyWriter.addAnnotation(new ProtoNumberTag3(3));
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order: a long serializer for elapsedMs and an int serializer for bootCount,
        // neither nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // These zero starting values never reach the object, because the check below rejects input
        // missing either element.
        long elapsedMs = 0;
        int bootCount = 0;
        // Bit n is set once element n has been read.
        int seen = 0;
        while (true) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                structureDecoder.endStructure(serialDescriptor);
                // Mask 3 covers bits 0 and 1. Input with only elapsedMs gives seen = 1, and 1 & 3
                // = 1, not 3, so decoding fails.
                if (3 != (seen & 3)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                MsgrQuicksnapDeviceTime msgrQuicksnapDeviceTime = new MsgrQuicksnapDeviceTime();
                msgrQuicksnapDeviceTime.elapsedMs = elapsedMs;
                msgrQuicksnapDeviceTime.bootCount = bootCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return msgrQuicksnapDeviceTime;
            }
            if (index == 0) {
                elapsedMs = structureDecoder.decodeLongElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    throw LayoutHelpers.newSized(index);
                }
                bootCount = structureDecoder.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapDeviceTime msgrQuicksnapDeviceTime = (MsgrQuicksnapDeviceTime) value;
        // Index written for element 1: 1 when the helper returns true, else 0.
        int secondIndex = EncoderChecks.checkArguments(encoder, msgrQuicksnapDeviceTime) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // There is no shouldEncodeDefaults check here, so zero values are still written; the
        // required-element check on the read side depends on both being present.
        structureEncoder.encodeLongElement(serialDescriptor, 0, msgrQuicksnapDeviceTime.elapsedMs);
        structureEncoder.encodeIntElement(serialDescriptor, secondIndex, msgrQuicksnapDeviceTime.bootCount);
        structureEncoder.endStructure(serialDescriptor);
    }
}
