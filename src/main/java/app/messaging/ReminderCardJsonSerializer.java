/*
 * Converts ReminderCardJson to and from a two-element structure: a string text and a list of
 * reminder items. The list's serializer is not fixed here; it comes from the shared
 * ReminderCardJson.childSerializers array, which childSerializers, deserialize and serialize all
 * index into. Absent elements fall back to defaults on read. On write, elements holding their
 * default are left out unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.ReminderCardJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReminderCardJsonSerializer implements GeneratedSerializer {
    public static final ReminderCardJsonSerializer INSTANCE = new ReminderCardJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor comes from LayoutHelpers.newNamedEntry with room for two elements, the
        // indices 0 and 1 handled below.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.ReminderCardJson", INSTANCE, 2);
        keyWriter.addName("action");
        keyWriter.addName("reminders");
        descriptor = keyWriter;
    }

    public ReminderCardJsonSerializer() {
    }

    public ReminderCardJsonSerializer(int i) {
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
        // Pairs the plain string serializer for index 0 with the list entry taken from
        // ReminderCardJson.childSerializers.
        return HatchBridge.createSlots2FromArray(StringSerializer.INSTANCE, ReminderCardJson.childSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyValue4[] lazyValue4Arr = ReminderCardJson.childSerializers;
        boolean reading = true;
        String str = null;
        List list = null;
        // bit mask of the elements that were read
        int i = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(desc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // decodeListSlot receives the list decoded so far and the shared serializer array,
                // so the element serializer is looked up through slot 1.
                list = HatchBridge.decodeListSlot(list, desc, compositeDecoder, lazyValue4Arr, 1);
                i |= 2;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        ReminderCardJson reminderCardJson = new ReminderCardJson(0);
        // text is derived from the mask and the decoded string by UiHelpers2.defaultEmptyString.
        // items becomes EmptyList.INSTANCE when bit 2 is clear, so a payload with only text still
        // yields a non-null list.
        reminderCardJson.text = UiHelpers2.defaultEmptyString(i, str);
        reminderCardJson.items = (i & 2) == 0 ? EmptyList.INSTANCE : list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reminderCardJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReminderCardJson reminderCardJson = (ReminderCardJson) obj;
        int i = EncoderChecks.checkArguments(encoder, reminderCardJson) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        LazyValue4[] lazyValue4Arr = ReminderCardJson.childSerializers;
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(desc, 0);
        EncodingStrategy valueAt;
        // With defaults requested, both elements are written and the method returns. Otherwise
        // text is written only when LayoutHelpers.isEmptyString rejects it, and items only when
        // UiHelpers2.isDefaultValue says it is not the default.
        if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(reminderCardJson.text)) {
            compositeEncoder.encodeStringElement(desc, 0, reminderCardJson.text);
            if (shouldEncodeElementDefault) {
                // The list serializer is fetched at write time from the same shared array that
                // deserialize reads from, using MessagingHelpers2.valueAt.
                valueAt = MessagingHelpers2.valueAt(lazyValue4Arr, i);
                compositeEncoder.encodeSerializableElement(desc, i, valueAt, reminderCardJson.items);
                compositeEncoder.endStructure(desc);
                return;
            }
        }
        if (!UiHelpers2.isDefaultValue(reminderCardJson.items)) {
            valueAt = MessagingHelpers2.valueAt(lazyValue4Arr, i);
            compositeEncoder.encodeSerializableElement(desc, i, valueAt, reminderCardJson.items);
        }
        compositeEncoder.endStructure(desc);
    }
}
