/*
 * Converts ClockCardJson objects to and from a two-element structure: action, a string at index 0,
 * and alarms, a list at index 1. The list's serializer comes from entry 1 of
 * ClockCardJson.$childSerializers, which childSerializers, deserialize and serialize all use.
 * deserialize tracks present elements in a bitmask and substitutes defaults for missing ones: the
 * stringOrEmpty result for action and EmptyList.INSTANCE for alarms. serialize skips an empty
 * action and an empty alarms list unless defaults are requested.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import kotlin.collections.EmptyList;

import com.meta.hatch.ui.chat.widgets.node.ClockCardJson;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class ClockCardJsonSerializer implements GeneratedSerializer {
    public static final ClockCardJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Pairs a plain string serializer for action with the list serializer taken from the
        // shared lazy array.
        return CollectionSupport.withLazyList(StringSerializer.INSTANCE, ClockCardJson.$childSerializers);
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
        ClockCardJsonSerializer clockCardJsonSerializer = new ClockCardJsonSerializer(0);
        INSTANCE = clockCardJsonSerializer;
        // The count 2 matches the two names added next, which set action at index 0 and alarms at
        // index 1.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.widgets.node.ClockCardJson", clockCardJsonSerializer, 2);
        keyWriter.addElement("action");
        keyWriter.addElement("alarms");
        descriptor = keyWriter;
    }

    public ClockCardJsonSerializer() {
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = ClockCardJson.$childSerializers;
        String str = null;
        // Bit 1 marks action and bit 2 alarms. A card carrying only alarms gives i = 2.
        int i = 0;
        List list = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                ClockCardJson clockCardJson = new ClockCardJson(0);
                // action goes through DefaultValues.stringOrEmpty with the full mask rather than a
                // null fallback.
                clockCardJson.action = DefaultValues.stringOrEmpty(i, str);
                // A missing alarms element gets EmptyList.INSTANCE, so the field is not left null
                // on this path.
                if ((i & 2) == 0) {
                    clockCardJson.alarms = EmptyList.INSTANCE;
                } else {
                    clockCardJson.alarms = list;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return clockCardJson;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                // The list decoded so far is passed in with the lazy array and index 1, the same
                // index as the descriptor's alarms element.
                list = HatchBridge.decodeListSlot(list, serialDescriptor, beginStructure, lazySerializers, 1);
                i |= 2;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ClockCardJson clockCardJson2 = (ClockCardJson) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = ClockCardJson.$childSerializers;
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // An action that LayoutHelpers.isEmptyString reports as empty is skipped unless
        // defaults are requested.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(clockCardJson2.action)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, clockCardJson2.action);
        }
        // An empty alarms list is omitted, and deserialize restores it as EmptyList.INSTANCE.
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(clockCardJson2.alarms)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, StateUtils.serializerAt(lazySerializers, 1), clockCardJson2.alarms);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public ClockCardJsonSerializer(int i) {
    }
}
