/*
 * Maps SpaceProposalPresentationData to and from a structure with one required element,
 * "presentation", written and read with SpaceProposalPresentation's own serializer. deserialize
 * rejects any index but 0 and fails if the presentation never appeared.
 */
package app.messaging;

import com.meta.hatch.model.SpaceProposalPresentation;
import com.meta.hatch.model.SpaceProposalPresentationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpaceProposalPresentationDataSerializer implements GeneratedSerializer {
    public static final SpaceProposalPresentationDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SpaceProposalPresentationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {SpaceProposalPresentation.Companion.serializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SpaceProposalPresentationDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        SpaceProposalPresentation presentation = null;
        // Bit 0 records whether element 0, "presentation", has been decoded; 1 is the mask of
        // required elements that the check after the loop compares against.
        int seenMask = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, so the loop ends only when the decoder reports
            // no further elements.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // If "presentation" appears more than once, each occurrence is decoded with the
            // earlier value passed in as the previous one, and the result replaces it.
            presentation = (SpaceProposalPresentation) structure.decodeSerializableElement(descriptor, 0, SpaceProposalPresentation.Companion.serializer(), presentation);
            seenMask = 1;
        }
        structure.endStructure(descriptor);
        // For example, on an empty structure the loop breaks at once, seenMask stays 0, 0 & 1 is
        // 0, and the call throws, naming "presentation" as missing.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor);
        }
        SpaceProposalPresentationData data = new SpaceProposalPresentationData();
        data.presentation = presentation;
        // The new object is not returned until presentation is set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SpaceProposalPresentationDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SpaceProposalPresentationData data = (SpaceProposalPresentationData) value;
        SerialDescriptor descriptor = SpaceProposalPresentationDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Exactly one element, at index 0, is written on every call, so the output always carries
        // "presentation" for deserialize to find.
        structure.encodeSerializableElement(descriptor, 0, SpaceProposalPresentation.Companion.serializer(), data.presentation);
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The data type takes no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The int argument has no effect; the static block uses this constructor to create INSTANCE.
     */
    public SpaceProposalPresentationDataSerializer(int ignored) {}

    static {
        INSTANCE = new SpaceProposalPresentationDataSerializer(0);
        // The element count of 1 must match the single addElement call below, and the name given
        // here is the serial name written by serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meta.hatch.model.SpaceProposalPresentationData", INSTANCE, 1);
        // false marks the element as not optional, which is why deserialize demands it.
        generated.addElement("presentation", false);
        descriptor = generated;
    }
}
