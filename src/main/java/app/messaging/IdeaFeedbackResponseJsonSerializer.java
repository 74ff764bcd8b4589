/*
 * Converts IdeaFeedbackResponseJson to and from a one-element structure. Its only element,
 * feedback, holds a nullable IdeaFeedbackReceiptJson that is delegated to
 * FeedbackReceiptJsonSerializer. Decoding accepts an empty object and leaves feedback null.
 * Encoding omits the element while it is null, unless shouldEncodeElementDefault on the composite encoder returns true,
 * so a null value survives a round trip either way.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaFeedbackReceiptJson;
import com.meta.hatch.ui.ideas.data.IdeaFeedbackResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class IdeaFeedbackResponseJsonSerializer implements GeneratedSerializer {
    public static final IdeaFeedbackResponseJsonSerializer INSTANCE = new IdeaFeedbackResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaFeedbackResponseJsonSerializer() {
    }

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaFeedbackResponseJson", INSTANCE, 1);
        // The single element is registered with a true flag and sits at index 0, the only index
        // deserialize accepts.
        keyWriter.addElementWithFlag("feedback", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wraps the receipt serializer for element 0, which deserialize reads as a nullable value.
        return HatchChatUtils.wrapSerializer(FeedbackReceiptJsonSerializer.instance);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Only bit 0 is used; it is set once feedback has been read.
        int i = 0;
        IdeaFeedbackReceiptJson ideaFeedbackReceiptJson = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                // An absent feedback element gives null, the same result as an element present
                // with a null value, so callers cannot tell the two apart.
                IdeaFeedbackResponseJson ideaFeedbackResponseJson = new IdeaFeedbackResponseJson(0);
                if ((i & 1) == 0) {
                    ideaFeedbackResponseJson.feedback = null;
                } else {
                    ideaFeedbackResponseJson.feedback = ideaFeedbackReceiptJson;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ideaFeedbackResponseJson;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 lies outside this one-element descriptor.
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                ideaFeedbackReceiptJson = (IdeaFeedbackReceiptJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, FeedbackReceiptJsonSerializer.instance, ideaFeedbackReceiptJson);
                // Plain assignment instead of OR is enough here, because bit 0 is the only flag.
                i = 1;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IdeaFeedbackResponseJson ideaFeedbackResponseJson = (IdeaFeedbackResponseJson) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(ideaFeedbackResponseJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Null is the decode default, so a null feedback is written only when shouldEncodeElementDefault is true.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || ideaFeedbackResponseJson.feedback != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, FeedbackReceiptJsonSerializer.instance, ideaFeedbackResponseJson.feedback);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdeaFeedbackResponseJsonSerializer(int i) {
    }
}
