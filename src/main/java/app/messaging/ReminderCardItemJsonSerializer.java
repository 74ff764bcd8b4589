/*
 * Converts ReminderCardItemJson to and from a four-element structure: a string hour, two nullable
 * ints minute and triggerTimeMs, and a long timestamp. Every element is optional and nullable.
 * deserialize leaves absent elements null, and serialize omits null ones unless the encoder asks
 * for defaults. The shared static descriptor ties element indices 0 to 3 to these fields in that
 * order, and both directions rely on that mapping.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.ReminderCardItemJson;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReminderCardItemJsonSerializer implements GeneratedSerializer {
    public static final ReminderCardItemJsonSerializer INSTANCE = new ReminderCardItemJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count of 4 must match the four indices handled in deserialize and serialize.
        KeyWriter keyWriter = HatchMessageHelpers.createLabelDescriptorAlt("com.meta.hatch.ui.chat.widgets.node.ReminderCardItemJson", INSTANCE, 4);
        keyWriter.addName("hour");
        keyWriter.addName("minute");
        keyWriter.addName("trigger_time_ms");
        descriptor = keyWriter;
    }

    public ReminderCardItemJsonSerializer() {
    }

    public ReminderCardItemJsonSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The int serializer is wrapped as nullable for both int slots because minute and
        // triggerTimeMs may hold null; HatchChatUtils.quadWithSerializer groups the four
        // serializers.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return HatchChatUtils.quadWithSerializer(LongSerializer.INSTANCE, UiHelpers2.createDefaultSerializer(), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        String str = null;
        Long l = null;
        // bit mask of the elements that were read
        int i = 0;
        Integer num = null;
        Integer num2 = null;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Each read helper is passed the value held so far, along with the descriptor and
                // index, and its result replaces that value.
                str = ComposeHelpers.readStringFromSerial(str, desc, compositeDecoder, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = ComposeHelpers.readIntFromSerial(num2, desc, compositeDecoder, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                num = ComposeHelpers.readIntFromSerial(num, desc, compositeDecoder, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                // Index 3 is the only long element; below, it is stored into timestamp.
                l = HatchChatUtils.decodeLongField(l, desc, compositeDecoder, 3);
                i |= 8;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        ReminderCardItemJson reminderCardItemJson = new ReminderCardItemJson(0);
        // Bits 1, 2, 4 and 8 mark indices 0 to 3, and a cleared bit leaves the field null.
        // Example: input with only minute and timestamp gives mask 2 | 8 = 10, so hour and
        // triggerTimeMs stay null.
        if ((i & 1) == 0) {
            reminderCardItemJson.hour = null;
        } else {
            reminderCardItemJson.hour = str;
        }
        if ((i & 2) == 0) {
            reminderCardItemJson.minute = null;
        } else {
            reminderCardItemJson.minute = num2;
        }
        if ((i & 4) == 0) {
            reminderCardItemJson.triggerTimeMs = null;
        } else {
            reminderCardItemJson.triggerTimeMs = num;
        }
        if ((i & 8) == 0) {
            reminderCardItemJson.timestamp = null;
        } else {
            reminderCardItemJson.timestamp = l;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reminderCardItemJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReminderCardItemJson reminderCardItemJson = (ReminderCardItemJson) obj;
        int i = EncoderChecks.checkArguments(encoder, reminderCardItemJson) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // When the flag is on, every element is written, nulls included. With it off, only
        // non-null fields are written, so an item with just hour set produces a single element.
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(desc, 0);
        if (shouldEncodeElementDefault || reminderCardItemJson.hour != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, reminderCardItemJson.hour);
        }
        if (shouldEncodeElementDefault || reminderCardItemJson.minute != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, i, IntSerializer.INSTANCE, reminderCardItemJson.minute);
        }
        if (shouldEncodeElementDefault || reminderCardItemJson.triggerTimeMs != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, reminderCardItemJson.triggerTimeMs);
        }
        if (shouldEncodeElementDefault || reminderCardItemJson.timestamp != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, reminderCardItemJson.timestamp);
        }
        compositeEncoder.endStructure(desc);
    }
}
