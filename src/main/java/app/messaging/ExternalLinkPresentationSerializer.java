/*
 * Converts ExternalLinkPresentation to and from kotlinx.serialization structures that have one
 * element, url, at index 0. The static block builds the shared descriptor, and deserialize,
 * serialize and getDescriptor all read it. INSTANCE is declared before the static block, so it
 * already exists when the descriptor is built with it. deserialize loops over element indexes
 * until the decoder reports the end, records url in a bitmask, and refuses to build an object if
 * url never arrived; serialize always writes url.
 */
package app.messaging;

import com.meta.hatch.model.ExternalLinkPresentation;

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
public final class ExternalLinkPresentationSerializer implements GeneratedSerializer {
    public static final ExternalLinkPresentationSerializer INSTANCE = new ExternalLinkPresentationSerializer(0);
    public static final SerialDescriptor descriptor;

    public ExternalLinkPresentationSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder input = decoder;
        Preconditions2.checkNotNullAt(input, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = input.beginStructure(serialDescriptor);
        // complete starts true and turns false only after the loop, and only when bit 1 of
        // seenFields is unset.
        boolean complete = true;
        String url = null;
        int seenFields = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index; any index other than 0 is rejected
            // below, so an unknown element stops decoding with an exception.
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // A repeated url overwrites the earlier one; seenFields is assigned rather than
                // OR-ed because there is only one field.
                url = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        // endStructure runs before the completeness check, so the structure is closed even when
        // url turns out to be missing.
        beginStructure.endStructure(serialDescriptor);
        if (1 != (seenFields & 1)) {
            complete = false;
        }
        if (complete) {
            ExternalLinkPresentation externalLinkPresentation = new ExternalLinkPresentation();
            externalLinkPresentation.url = url;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return externalLinkPresentation;
        }
        // With required mask 1 and seenFields 0, the helper reports url as missing; the throw
        // after it ends the method if the helper returns.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seenFields, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExternalLinkPresentation externalLinkPresentation = (ExternalLinkPresentation) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(externalLinkPresentation);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, externalLinkPresentation.url);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The 1 is the element count and matches the single addElement call below.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ExternalLinkPresentation", INSTANCE, 1);
        newNamedEntry.addElement("url");
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public ExternalLinkPresentationSerializer(int tag) {}
}
