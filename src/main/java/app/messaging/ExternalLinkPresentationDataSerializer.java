/*
 * Converts ExternalLinkPresentationData, a wrapper whose only element, externalLink at index 0, is
 * itself encoded by ExternalLinkPresentationSerializer.INSTANCE. Decoding and encoding therefore
 * nest: this serializer opens its own structure and hands the inner value to the child serializer.
 * childSerializers exposes that same child, and the static block names the single element. A
 * missing externalLink makes deserialize throw instead of returning a partial object.
 */
package app.messaging;

import com.meta.hatch.model.ExternalLinkPresentation;
import com.meta.hatch.model.ExternalLinkPresentationData;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ExternalLinkPresentationDataSerializer implements GeneratedSerializer {
    public static final ExternalLinkPresentationDataSerializer INSTANCE = new ExternalLinkPresentationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    public ExternalLinkPresentationDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Array order follows element indexes, so index 0 maps to the link serializer.
        return new KSerializer[]{ExternalLinkPresentationSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder input = decoder;
        Preconditions2.checkNotNullAt(input, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = input.beginStructure(serialDescriptor);
        boolean complete = true;
        int seenFields = 0;
        ExternalLinkPresentation externalLinkPresentation = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                seenFields = 1;
                // The previous externalLink is passed as the first argument, so on a repeated key
                // AaR receives the value decoded so far; on the first occurrence that value is
                // null.
                externalLinkPresentation = (ExternalLinkPresentation) beginStructure.decodeSerializableElement(serialDescriptor, 0, ExternalLinkPresentationSerializer.INSTANCE, externalLinkPresentation);
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Bit 1 marks externalLink; for example, input with no elements leaves seenFields at 0, so
        // complete becomes false and the helper below reports the field.
        if (1 != (seenFields & 1)) {
            complete = false;
        }
        if (complete) {
            ExternalLinkPresentationData externalLinkPresentationData = new ExternalLinkPresentationData();
            externalLinkPresentationData.externalLink = externalLinkPresentation;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return externalLinkPresentationData;
        }
        MissingFieldHelper.throwMissingFields(serialDescriptor, seenFields, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExternalLinkPresentationData externalLinkPresentationData = (ExternalLinkPresentationData) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(externalLinkPresentationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // There is no endStructure call here; the open composite encoder goes to encodeAndEndField
        // along with the field, its serializer and the descriptor, so closing the structure is
        // left to that helper.
        BooleanStateFactory.encodeAndEndField(externalLinkPresentationData.externalLink, ExternalLinkPresentationSerializer.INSTANCE, serialDescriptor, beginStructure);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The type name and the element count 1 must match the single addElement("externalLink")
        // call.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ExternalLinkPresentationData", INSTANCE, 1);
        newNamedEntry.addElement("externalLink");
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public ExternalLinkPresentationDataSerializer(int tag) {}
}
