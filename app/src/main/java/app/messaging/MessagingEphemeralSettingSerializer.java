/*
 * Converts MessagingEphemeralSetting to and from three elements: two required ints and an optional
 * nullable long. deserialize marks each element it reads in a bitmask and requires both ints. It
 * leaves expirationTimestamp null when the long never arrives. serialize always writes both ints,
 * and writes the long only when it is non-null or the encoder's shouldEncodeElementDefault check returns true, so an
 * omitted value and a null value read back the same.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingEphemeralSettingSerializer implements GeneratedSerializer {
    public static final MessagingEphemeralSettingSerializer INSTANCE = new MessagingEphemeralSettingSerializer(0);
    public static final SerialDescriptor descriptor;

    public MessagingEphemeralSettingSerializer() {
    }

    public MessagingEphemeralSettingSerializer(int i) {
    }

    static {
        // The count 3 matches the three slots of childSerializers and the indices 0 to 2 that
        // deserialize handles.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting", INSTANCE, 3);
        keyWriter.addElement("tamEphemeralityType");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        keyWriter.addElement("durationInSec");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        keyWriter.addOptionalElement("settingTimestampMs");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The two int slots share one serializer instance. Slot 2 is a nullable wrapper around the
        // long serializer, matching the Long field that may hold null.
        return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Long l = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Loops until decodeElementIndex returns -1. Bits 1, 2 and 4 of i record indices 0, 1 and
        // 2.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                // Elements 0 and 1 are required; element 2 defaults to null.
                if (3 != (i & 3)) {
                    // For example, reading only indices 0 and 2 gives i = 1 | 4 = 5, and 5 & 3 =
                    // 1, so element 1 is reported missing.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                MessagingEphemeralSetting messagingEphemeralSetting = new MessagingEphemeralSetting();
                messagingEphemeralSetting.ttlValue = i2;
                messagingEphemeralSetting.durationSeconds = i3;
                // An absent element 2 gives null, which is the value serialize omits, so the round
                // trip holds.
                messagingEphemeralSetting.expirationTimestamp = (i & 4) == 0 ? null : l;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return messagingEphemeralSetting;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // The current value of l is handed over together with index 2. The result
                        // may be null because the target field is a Long.
                        l = HatchChatUtils.decodeLongField(l, serialDescriptor, compositeDecoder, 2);
                        i |= 4;
                    } else {
                        throw LayoutHelpers.unknownFieldException(index);
                    }
                } else {
                    i3 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                i2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        MessagingEphemeralSetting messagingEphemeralSetting = (MessagingEphemeralSetting) o;
        int i = 0;
        if (EncoderChecks.checkArguments(encoder, messagingEphemeralSetting)) {
            i = 1;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, messagingEphemeralSetting.ttlValue);
        compositeEncoder.encodeIntElement(serialDescriptor, i, messagingEphemeralSetting.durationSeconds);
        // The long is skipped only when it is null and shouldEncodeElementDefault returns false. A present value is
        // always written with the long serializer at index 2.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || messagingEphemeralSetting.expirationTimestamp != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, messagingEphemeralSetting.expirationTimestamp);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
