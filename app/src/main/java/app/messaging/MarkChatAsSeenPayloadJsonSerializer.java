/*
 * Converts a MarkChatAsSeenPayloadJson to and from a structure with a single element,
 * "has_unread_threads", a nullable Boolean at index 0. deserialize reads element indices until -1,
 * keeps the last value read, and leaves the field null when the element never appears. serialize
 * writes the element when it is non-null or when the writer asks for defaults. Both directions use
 * the shared static descriptor.
 */
package app.messaging;

import com.meta.hatch.ui.chat.protocol.MarkChatAsSeenPayloadJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MarkChatAsSeenPayloadJsonSerializer implements GeneratedSerializer {
    public static final  MarkChatAsSeenPayloadJsonSerializer INSTANCE = new MarkChatAsSeenPayloadJsonSerializer(0);
    public static final  SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.protocol.MarkChatAsSeenPayloadJson", INSTANCE, 1);
        // Unlike the other descriptors in this package, this element is added with a second
        // argument, true.
        builder.addElement("has_unread_threads", true);
        descriptor = builder;
    }

    public MarkChatAsSeenPayloadJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one-entry array lines up with the single element at index 0.
        return HatchChatUtils.wrapSerializer(BooleanSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = MarkChatAsSeenPayloadJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Boolean hasUnreadThreads = null;
        int index = 0;
        // set once the element was found in the input
        int mask = 0;
        // The loop exits only on -1. Any other index except 0 throws the exception from
        // LayoutHelpers.newSized before anything is decoded for it.
        while (true) {
            index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            // The previous value is passed in, and a repeated key decodes again and replaces the
            // local.
            hasUnreadThreads = HatchChatUtils.decodeBooleanField(hasUnreadThreads, descriptor, reader, 0);
            // A plain assignment is enough because there is only one element, so bit 1 is the only
            // bit ever used.
            mask = 1;
        }
        reader.endStructure(descriptor);
        MarkChatAsSeenPayloadJson msg = new MarkChatAsSeenPayloadJson(0);
        // A missing key yields null, not false, unlike has_more in the chat-history types, which
        // defaults to a primitive false.
        if ((mask & 1) == 0) {
            msg.hasUnreadThreads = null;
        } else {
            msg.hasUnreadThreads = hasUnreadThreads;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return msg;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MarkChatAsSeenPayloadJson msg = (MarkChatAsSeenPayloadJson) obj;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireValue(msg);

        SerialDescriptor descriptor = MarkChatAsSeenPayloadJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        boolean shouldEncodeDefaults = writer.shouldEncodeElementDefault(descriptor, 0);

        Boolean hasUnreadThreads = msg.hasUnreadThreads;
        // With defaults off, null is skipped and an empty structure is written. Boolean.FALSE is
        // still written, because only null counts as the default here.
        if(shouldEncodeDefaults || hasUnreadThreads != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            writer.encodeNullableSerializableElement(descriptor, 0, booleanSerializer, hasUnreadThreads);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * INSTANCE is created through this constructor, and its argument is ignored.
     */
    public MarkChatAsSeenPayloadJsonSerializer(int i) {
    }
}
