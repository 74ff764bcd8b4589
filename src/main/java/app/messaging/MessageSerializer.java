/*
 * Converts a MessageReplyAttribution to and from a three-element structure. A required string at
 * index 0 is stored in text, and optional preview and previewImagePath at indices 1 and 2 are
 * stored in translation and author. A helper builds the descriptor once, and both methods address
 * elements by those indices. Absent optional elements decode to null, and serialize leaves out
 * null fields unless the helper's check asks for all elements.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level=DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class MessageSerializer implements GeneratedSerializer {
    public static final MessageSerializer INSTANCE = new MessageSerializer(0);
    public static final SerialDescriptor descriptor;

    public MessageSerializer() {
    }

    public MessageSerializer(int i) {
    }

    static {
        // deserialize reads index 0 as the required message id, so the two optional elements added
        // here must follow it at 1 and 2 within the declared size of 3.
        PluginGeneratedSerialDescriptor classDescriptor = HatchMessageHelpers.createMessageIdDescriptor("com.meta.hatch.model.ReplyAttribution.Message", INSTANCE, 3);
        classDescriptor.addElement("preview", true);
        classDescriptor.addElement("previewImagePath", true);
        descriptor = classDescriptor;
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
        return HatchBridge.createSlots3Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArgChecks.checkArgument(decoder, 0);
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder source = decoder.beginStructure(serialDesc);
        int seen = 0;
        String messageId = null;
        String previewImagePath = null;
        String preview = null;
        while (true) {
            int index = source.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                messageId = source.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                // Each optional read passes in the value read so far, so a repeated element hands
                // the decoder the earlier value.
                preview = ComposeHelpers.readStringFromSerial(preview, serialDesc, source, 1);
                seen |= 2;
            } else if (index == 2) {
                previewImagePath = ComposeHelpers.readStringFromSerial(previewImagePath, serialDesc, source, 2);
                seen |= 4;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        source.endStructure(serialDesc);
        // If index 0 never appeared, the helper reports it from the mask, and the throw that
        // always follows stops construction of an attribution with a null text.
        if (!(1 == (seen & 1))) {
            MissingFieldHelper.throwMissingFields(serialDesc, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        MessageReplyAttribution attribution = new MessageReplyAttribution();
        attribution.text = messageId;
        // Example: an input with messageId and previewImagePath only gives seen 5, so translation
        // is null and author holds the path.
        if ((seen & 2) == 0) {
            attribution.translation = null;
        } else {
            attribution.translation = preview;
        }
        if ((seen & 4) == 0) {
            attribution.author = null;
        } else {
            attribution.author = previewImagePath;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attribution;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MessageReplyAttribution attribution = (MessageReplyAttribution) value;
        // the result of the defaults check doubles as the index of element 1
        int previewIndex = EncoderChecks.checkArguments(encoder, attribution) ? 1 : 0;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder target = encoder.beginStructure(serialDesc);
        boolean encodeAll = UiHelpers2.encodeBooleanDefault(attribution.text, serialDesc, target);
        // Null is the default deserialize restores for an absent element, so a null field is
        // skipped unless encodeAll is set. When a null is written, it goes through the nullable
        // encoding call.
        if (encodeAll || attribution.translation != null) {
            target.encodeNullableSerializableElement(serialDesc, previewIndex, StringSerializer.INSTANCE, attribution.translation);
        }
        if (encodeAll || attribution.author != null) {
            target.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, attribution.author);
        }
        target.endStructure(serialDesc);
    }
}
