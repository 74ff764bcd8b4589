/*
 * Converts OutgoingMediaApprovalJson objects to and from kotlinx.serialization formats: an int
 * version, two nullable strings and an items list. The list's serializer is read from the model's
 * own childSerializers array. The static block builds the descriptor once. deserialize collects
 * elements in any order, tracked by a bitmask, then fills in a value for each missing element: 1
 * for version, null for the two strings and an empty list for items. serialize leaves out fields
 * that match those fallbacks unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.OutgoingMediaApprovalJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * KSerializer for OutgoingMediaApprovalJson. The shared INSTANCE keeps no per-call state, so one
 * object serves every call.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class OutgoingMediaApprovalJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before the static block, because the block passes it to
     * createVersionDescriptor. Moving this field lower would hand that builder null.
     */
    public static final OutgoingMediaApprovalJsonSerializer INSTANCE = new OutgoingMediaApprovalJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        OutgoingMediaApprovalJsonSerializer outgoingMediaApprovalJsonSerializer = INSTANCE;
        // The count of 4 matches the four element indexes, 0 through 3, that deserialize accepts.
        KeyWriter keyWriter = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.ui.chat.permissions.OutgoingMediaApprovalJson", outgoingMediaApprovalJsonSerializer, 4);
        keyWriter.addElement("recipient_display");
        keyWriter.addElement("message_text");
        keyWriter.addElement("items");
        descriptor = keyWriter;
    }

    public OutgoingMediaApprovalJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The items slot's serializer comes from OutgoingMediaApprovalJson.childSerializers
        // through getFourthValue rather than being built here. The other three slots are a plain
        // Int and two nullable Strings.
        LazyValue4[] quadWithSerializer = OutgoingMediaApprovalJson.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), HatchMessageHelpers.getFourthValue(quadWithSerializer)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        HatchChatUtils.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // This array is read once, before the loop, so the list branch can pass it to
        // decodeListElement.
        LazyValue4[] quadWithSerializer = OutgoingMediaApprovalJson.childSerializers;
        String str = null;
        String str2 = null;
        List list = null;
        // i2 starts at 0 but is used only when bit 0 is set. A missing version therefore becomes
        // 1, not 0.
        int i2 = 0;
        // Bit n of i is set once element n has been read.
        int i = 0;
        boolean z = true;
        // Loops until decodeElementIndex returns -1. A repeated index overwrites the earlier
        // value.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // version is read as a plain int, so this element has no null form.
                i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                // The list decoder receives the list read so far, the serializer array and element
                // index 3.
                list = HatchBridge.decodeListElement(list, serialDescriptor, beginStructure, quadWithSerializer, 3);
                i |= 8;
            } else {
                // An index outside 0 through 3 throws, which stops decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        OutgoingMediaApprovalJson outgoingMediaApprovalJson = new OutgoingMediaApprovalJson(0);
        // Example: input that carries only messageText and items gives i = 4 | 8 = 12. version
        // becomes 1 and recipientDisplay becomes null, while messageText and items take the
        // decoded values.
        if ((i & 1) == 0) {
            outgoingMediaApprovalJson.version = 1;
        } else {
            outgoingMediaApprovalJson.version = i2;
        }
        if ((i & 2) == 0) {
            outgoingMediaApprovalJson.recipientDisplay = null;
        } else {
            outgoingMediaApprovalJson.recipientDisplay = str;
        }
        if ((i & 4) == 0) {
            outgoingMediaApprovalJson.messageText = null;
        } else {
            outgoingMediaApprovalJson.messageText = str2;
        }
        if ((i & 8) == 0) {
            // A missing items element yields EmptyList.INSTANCE, so this field is never left null
            // by deserialize.
            outgoingMediaApprovalJson.items = EmptyList.INSTANCE;
        } else {
            outgoingMediaApprovalJson.items = list;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outgoingMediaApprovalJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OutgoingMediaApprovalJson outgoingMediaApprovalJson = (OutgoingMediaApprovalJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, outgoingMediaApprovalJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] quadWithSerializer = OutgoingMediaApprovalJson.childSerializers;
        // This is queried once, for element 0, and reused for all four fields. When it is true,
        // every field is written whatever its value.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || outgoingMediaApprovalJson.version != needsSelfEncoding) {
            beginStructure.encodeIntElement(serialDescriptor, 0, outgoingMediaApprovalJson.version);
        }
        if (shouldEncodeElementDefault || outgoingMediaApprovalJson.recipientDisplay != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, needsSelfEncoding, StringSerializer.INSTANCE, outgoingMediaApprovalJson.recipientDisplay);
        }
        if (shouldEncodeElementDefault || outgoingMediaApprovalJson.messageText != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, outgoingMediaApprovalJson.messageText);
        }
        // items is written unless UiHelpers2.isDefaultValue returns true for it and defaults are
        // not requested.
        if (shouldEncodeElementDefault || !UiHelpers2.isDefaultValue(outgoingMediaApprovalJson.items)) {
            // The serializer is looked up in the same childSerializers array that deserialize
            // uses, at index 3, so reads and writes of items go through the same source.
            KSerializer valueSerializer = MessagingHelpers2.valueAt(quadWithSerializer, 3);
            beginStructure.encodeSerializableElement(serialDescriptor, 3, valueSerializer, outgoingMediaApprovalJson.items);
        }
        // Ends the structure after the last element. It must stay the final encoder call.
        beginStructure.endStructure(serialDescriptor);
    }

    public OutgoingMediaApprovalJsonSerializer(int i) {
    }
}
