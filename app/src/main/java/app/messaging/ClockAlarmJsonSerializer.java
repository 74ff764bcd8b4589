/*
 * Converts ClockAlarmJson objects to and from a three-element structure. Its elements are hour and
 * minute as nullable ints and label as a nullable string. Every element is optional. deserialize
 * assigns null to any element that never appears, and serialize omits any element that is null
 * unless the encoder asks for defaults, so a null survives a round trip as an absent key. The
 * static descriptor fixes the indices that both methods use.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.ui.chat.widgets.node.ClockAlarmJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class ClockAlarmJsonSerializer implements GeneratedSerializer {
    public static final ClockAlarmJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return CollectionHelpers.serializerArray(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        ClockAlarmJsonSerializer clockAlarmJsonSerializer = new ClockAlarmJsonSerializer(0);
        INSTANCE = clockAlarmJsonSerializer;
        // The count 3 matches the three names added next, and their order sets hour at 0, minute
        // at 1 and label at 2; deserialize and serialize depend on this.
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.widgets.node.ClockAlarmJson", clockAlarmJsonSerializer, 3);
        keyWriter.addElement("hour");
        keyWriter.addElement("minute");
        keyWriter.addElement("label");
        descriptor = keyWriter;
    }

    public ClockAlarmJsonSerializer() {
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer num = null;
        Integer num2 = null;
        // Bit 1 marks hour, 2 minute and 4 label. An alarm sent with hour and label but no minute
        // gives i = 1 | 4 = 5, so minute ends up null.
        int i = 0;
        String str = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                ClockAlarmJson clockAlarmJson = new ClockAlarmJson(0);
                // Each bit test picks between the decoded value and null. An element sent
                // explicitly as null and one left out both end as null.
                if ((i & 1) == 0) {
                    clockAlarmJson.hour = null;
                } else {
                    clockAlarmJson.hour = num;
                }
                if ((i & 2) == 0) {
                    clockAlarmJson.minute = null;
                } else {
                    clockAlarmJson.minute = num2;
                }
                if ((i & 4) == 0) {
                    clockAlarmJson.label = null;
                } else {
                    clockAlarmJson.label = str;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return clockAlarmJson;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in with the index, so a repeated hour overwrites
                // the first one.
                num = HatchChatUtils.decodeIntegerField(num, serialDescriptor, beginStructure, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = HatchChatUtils.decodeIntegerField(num2, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // Indices beyond 2 are rejected here rather than skipped.
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 2);
                i |= 4;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ClockAlarmJson clockAlarmJson2 = (ClockAlarmJson) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When this is true, hour, minute and label are written even if null.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Each null field is left out, which deserialize reads back as null.
        if (encodeDefaults || clockAlarmJson2.hour != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, clockAlarmJson2.hour);
        }
        if (encodeDefaults || clockAlarmJson2.minute != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, clockAlarmJson2.minute);
        }
        if (encodeDefaults || clockAlarmJson2.label != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clockAlarmJson2.label);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public ClockAlarmJsonSerializer(int i) {
    }
}
