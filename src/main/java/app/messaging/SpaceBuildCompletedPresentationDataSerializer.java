/*
 * Converts SpaceBuildCompletedPresentationData to and from an encoded structure. Its single
 * required element, card, is delegated to SpaceBuildCompletedPresentationSerializer.INSTANCE, so
 * that serializer's own rules on required fields apply to the nested card. The static block
 * creates the shared INSTANCE and a one-element descriptor named after the model class. If card
 * never appears in the input, deserialize throws a missing-field error.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

import com.meta.hatch.model.SpaceBuildCompletedPresentation;
import com.meta.hatch.model.SpaceBuildCompletedPresentationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpaceBuildCompletedPresentationDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SpaceBuildCompletedPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SpaceBuildCompletedPresentationDataSerializer() {
    }

    public SpaceBuildCompletedPresentationDataSerializer(int i) {
    }

    static {
        // The instance must exist before the descriptor, because the builder receives it.
        SpaceBuildCompletedPresentationDataSerializer spaceBuildCompletedPresentationDataSerializer = new SpaceBuildCompletedPresentationDataSerializer();
        INSTANCE = spaceBuildCompletedPresentationDataSerializer;
        // The size 1 matches the only element index, 0, used by both directions.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.SpaceBuildCompletedPresentationData", spaceBuildCompletedPresentationDataSerializer, 1);
        keyWriter.element("card");
        descriptor = keyWriter;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SpaceBuildCompletedPresentationData spaceBuildCompletedPresentationData = (SpaceBuildCompletedPresentationData) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(spaceBuildCompletedPresentationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SpaceBuildCompletedPresentationSerializer spaceBuildCompletedPresentationSerializer = SpaceBuildCompletedPresentationSerializer.INSTANCE;
        // encodeAndEndField writes card as element 0. Unlike deserialize, this method makes no
        // separate Agq call.
        BooleanStateFactory.encodeAndEndField(spaceBuildCompletedPresentationData.card, spaceBuildCompletedPresentationSerializer, serialDescriptor, beginStructure);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        SpaceBuildCompletedPresentation spaceBuildCompletedPresentation = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index 0 reads the card, -1 ends the loop, and any other index is rejected through
            // LayoutHelpers.newSized.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // A failure inside the nested serializer, such as the card missing one of its own
                // required elements, propagates out of this call.
                spaceBuildCompletedPresentation = (SpaceBuildCompletedPresentation) beginStructure.decodeSerializableElement(serialDescriptor, 0, SpaceBuildCompletedPresentationSerializer.INSTANCE, spaceBuildCompletedPresentation);
                i = 1;
            } else {
                beginStructure.endStructure(serialDescriptor);
                // Example: input without a card leaves i = 0, so throwMissingFields is called with
                // mask 1. The throw after it prevents building an object with a null card.
                if (1 != (i & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                SpaceBuildCompletedPresentationData spaceBuildCompletedPresentationData = new SpaceBuildCompletedPresentationData();
                spaceBuildCompletedPresentationData.card = spaceBuildCompletedPresentation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return spaceBuildCompletedPresentationData;
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single nested serializer corresponds to element 0, card.
        return new KSerializer[]{SpaceBuildCompletedPresentationSerializer.INSTANCE};
    }
}
