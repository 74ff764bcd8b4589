/*
 * Converts CalendarCardJson objects to and from a structured encoding with five elements. It
 * follows the same scheme as the other card serializers: a static descriptor fixes names and
 * indices, deserialize collects present elements into a bitmask, and serialize skips defaults. The
 * events list at index 4 is the only element whose serializer comes from
 * CalendarCardJson.$childSerializers, a lazily resolved array. deserialize, serialize and
 * childSerializers all read that array at the same index. A missing action or events element is
 * filled with a non-null default, while the other three fall back to null.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import kotlin.collections.EmptyList;

import com.meta.hatch.ui.chat.widgets.node.CalendarCardJson;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class CalendarCardJsonSerializer implements GeneratedSerializer {
    public static final CalendarCardJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = CalendarCardJson.$childSerializers;
        // Order is action (plain string), calendar_name (nullable string), calendar_color
        // (nullable int), account_type (nullable string), events (entry 4 of the shared lazy
        // array).
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StateUtils.serializerAt(lazySerializers, 4)};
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
        CalendarCardJsonSerializer calendarCardJsonSerializer = new CalendarCardJsonSerializer(0);
        INSTANCE = calendarCardJsonSerializer;
        // The count 5 must match the five addElement calls, whose order gives the indices 0 to 4
        // used in deserialize and serialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.CalendarCardJson", calendarCardJsonSerializer, 5);
        keyWriter.addElement("action");
        keyWriter.addElement("calendar_name");
        keyWriter.addElement("calendar_color");
        keyWriter.addElement("account_type");
        keyWriter.addElement("events");
        descriptor = keyWriter;
    }

    public CalendarCardJsonSerializer() {
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = CalendarCardJson.$childSerializers;
        // Bit 1 marks action, 2 calendar_name, 4 calendar_color, 8 account_type and 16 events. For
        // example, action plus events gives i = 17.
        int i = 0;
        String str = null;
        String str2 = null;
        Integer num = null;
        String str3 = null;
        List list = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                CalendarCardJson calendarCardJson = new CalendarCardJson(0);
                // action is filled through DefaultValues.stringOrEmpty, which is given the whole
                // mask and the decoded string rather than testing a bit here.
                calendarCardJson.action = DefaultValues.stringOrEmpty(i, str);
                if ((i & 2) == 0) {
                    calendarCardJson.calendarName = null;
                } else {
                    calendarCardJson.calendarName = str2;
                }
                if ((i & 4) == 0) {
                    calendarCardJson.calendarColor = null;
                } else {
                    calendarCardJson.calendarColor = num;
                }
                if ((i & 8) == 0) {
                    calendarCardJson.accountType = null;
                } else {
                    calendarCardJson.accountType = str3;
                }
                if ((i & 16) == 0) {
                    // A missing events element gets EmptyList.INSTANCE instead of null.
                    calendarCardJson.events = EmptyList.INSTANCE;
                } else {
                    calendarCardJson.events = list;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return calendarCardJson;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                num = HatchChatUtils.decodeIntegerField(num, serialDescriptor, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str3 = Arrow_OpticsKt.readStringFromSerial(str3, serialDescriptor, beginStructure, 3);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                // The list read so far is passed in together with the lazy serializer array and
                // index 4, so a repeated events element is decoded with the earlier list at hand.
                list = HatchBridge.decodeList(list, serialDescriptor, beginStructure, lazySerializers, 4);
                i |= 16;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        CalendarCardJson calendarCardJson2 = (CalendarCardJson) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = CalendarCardJson.$childSerializers;
        // When this is true, every element is written regardless of its value.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // An action that LayoutHelpers.isEmptyString treats as empty is left out, matching the
        // fallback deserialize applies when action is missing.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(calendarCardJson2.action)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, calendarCardJson2.action);
        }
        if (encodeDefaults || calendarCardJson2.calendarName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, calendarCardJson2.calendarName);
        }
        if (encodeDefaults || calendarCardJson2.calendarColor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, calendarCardJson2.calendarColor);
        }
        if (encodeDefaults || calendarCardJson2.accountType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, calendarCardJson2.accountType);
        }
        // An empty events list is omitted unless defaults are requested, and deserialize then
        // restores it as EmptyList.INSTANCE.
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(calendarCardJson2.events)) {
            // The lazy serializer index and the element index must both stay 4, in step with
            // deserialize.
            beginStructure.encodeSerializableElement(serialDescriptor, 4, StateUtils.serializerAt(lazySerializers, 4), calendarCardJson2.events);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public CalendarCardJsonSerializer(int i) {
    }
}
