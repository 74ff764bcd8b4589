/*
 * Converts CalendarCardEventJson objects to and from a structured encoding with six elements. It
 * does this through one shared INSTANCE and a descriptor built when the class loads. The
 * descriptor fixes each element's name and index, childSerializers supplies the value serializer
 * for each index, and deserialize and serialize both address elements by those same indices.
 * deserialize records which elements arrived in a bitmask and gives every missing one null or
 * false. serialize leaves out any value equal to that fallback unless the encoder asks for
 * defaults, so an omitted element reads back as the value it held.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.ui.chat.widgets.node.CalendarCardEventJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class CalendarCardEventJsonSerializer implements GeneratedSerializer {
    /**
     * Created in the static block with the int constructor; the descriptor is registered against
     * this same object.
     */
    public static final CalendarCardEventJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries follow element order: index 0 nullable long, 1 nullable string, 2 and 3 nullable
        // longs, 4 a plain boolean, 5 nullable string. all_day at index 4 is the only element here
        // that cannot be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        CalendarCardEventJsonSerializer calendarCardEventJsonSerializer = new CalendarCardEventJsonSerializer(0);
        INSTANCE = calendarCardEventJsonSerializer;
        // The count 6 must equal the number of elements registered below, and each registration
        // takes the next index. The order of these calls therefore defines the indices 0 to 5 that
        // deserialize and serialize hard-code. With four explicit addElement calls after
        // addElements, start_time must land at 2 and location at 5.
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.widgets.node.CalendarCardEventJson", calendarCardEventJsonSerializer, 6);
        // Registers the leading elements, including event_id
        ElementSupport.addElements("event_id", keyWriter);
        keyWriter.addElement("start_time");
        keyWriter.addElement("end_time");
        keyWriter.addElement("all_day");
        keyWriter.addElement("location");
        descriptor = keyWriter;
    }

    public CalendarCardEventJsonSerializer() {
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        String str = null;
        // Bitmask of the elements seen: value 1 for index 0, 2 for index 1, and so on up to 32 for
        // index 5. Input holding only event_id and all_day leaves i = 1 | 16 = 17.
        int i = 0;
        boolean z = false;
        String str2 = null;
        while (true) {
            // A result of -1 means the structure has no more elements; any other value picks the
            // element to read next. A repeated element is read again, and its later value replaces
            // the earlier one.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    CalendarCardEventJson json = new CalendarCardEventJson(0);
                    // Each field takes its decoded value only if its bit is set. With i = 17,
                    // eventId and allDay get decoded values, and title, startTime, endTime and
                    // location stay null.
                    if ((i & 1) == 0) {
                        json.eventId = null;
                    } else {
                        json.eventId = l;
                    }
                    if ((i & 2) == 0) {
                        json.title = null;
                    } else {
                        json.title = str;
                    }
                    if ((i & 4) == 0) {
                        json.startTime = null;
                    } else {
                        json.startTime = l2;
                    }
                    if ((i & 8) == 0) {
                        json.endTime = null;
                    } else {
                        json.endTime = l3;
                    }
                    if ((i & 16) == 0) {
                        json.allDay = false;
                    } else {
                        json.allDay = z;
                    }
                    if ((i & 32) == 0) {
                        json.location = null;
                    } else {
                        json.location = str2;
                    }
                    // Kept after every field store on json and just before the return.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return json;
                case 0:
                    // The value read so far is passed in with the element index.
                    l = HatchChatUtils.decodeLongField(l, serialDescriptor, beginStructure, 0);
                    i |= 1;
                    break;
                case 1:
                    str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 1);
                    i |= 2;
                    break;
                case 2:
                    l2 = HatchChatUtils.decodeLongField(l2, serialDescriptor, beginStructure, 2);
                    i |= 4;
                    break;
                case 3:
                    l3 = HatchChatUtils.decodeLongField(l3, serialDescriptor, beginStructure, 3);
                    i |= 8;
                    break;
                case 4:
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 ends decoding with the exception built here.
                    throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        CalendarCardEventJson json = (CalendarCardEventJson) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When this is true, every element is written even if it holds its default.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeDefaults || json.eventId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, json.eventId);
        }
        if (encodeDefaults || json.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, json.title);
        }
        if (encodeDefaults || json.startTime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, json.startTime);
        }
        if (encodeDefaults || json.endTime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, json.endTime);
        }
        // all_day is skipped when false, which matches the false that deserialize assigns when the
        // element is missing; a true value is always written.
        if (encodeDefaults || json.allDay) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, json.allDay);
        }
        if (encodeDefaults || json.location != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, json.location);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public CalendarCardEventJsonSerializer(int i) {
    }
}
