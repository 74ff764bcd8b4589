/*
 * Converts ExternalLinkPresentationJson, which has one optional string element, url. Unlike the
 * required-field variant, deserialize never throws for a missing url: it builds the object from
 * whatever arrived and lets UiHelpers2.defaultEmptyString choose the value using the bitmask.
 * serialize skips url when LayoutHelpers.isEmptyString reports it empty, unless shouldEncodeElementDefault on the
 * composite encoder returns true, so a round trip of an empty url can drop the key.
 */
package app.messaging;

import com.meta.hatch.model.ExternalLinkPresentationJson;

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
public final class ExternalLinkPresentationJsonSerializer implements GeneratedSerializer {
    public static final ExternalLinkPresentationJsonSerializer INSTANCE = new ExternalLinkPresentationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ExternalLinkPresentationJsonSerializer() {}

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
        String url = null;
        // Bit 1 records whether url was actually read, which is different from url merely being
        // null.
        int seenFields = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // Repeated url keys overwrite each other, so the last one wins.
                url = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The object is built after endStructure with no completeness check, so an empty structure
        // still yields an instance.
        ExternalLinkPresentationJson externalLinkPresentationJson = new ExternalLinkPresentationJson(0);
        // Passing seenFields lets the helper tell an absent url (bit 1 clear) from a decoded one.
        externalLinkPresentationJson.url = UiHelpers2.defaultEmptyString(seenFields, url);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return externalLinkPresentationJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExternalLinkPresentationJson externalLinkPresentationJson = (ExternalLinkPresentationJson) obj;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(externalLinkPresentationJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // For example, an empty url with shouldEncodeElementDefault false skips element 0 entirely; a non-empty url is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !LayoutHelpers.isEmptyString(externalLinkPresentationJson.url)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, externalLinkPresentationJson.url);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ExternalLinkPresentationJson", INSTANCE, 1);
        // Registered through addOptionalElement, which matches deserialize accepting a missing
        // url.
        newNamedEntry.addOptionalElement("url", true);
        descriptor = newNamedEntry;
    }

    // Used to build the shared INSTANCE.
    public ExternalLinkPresentationJsonSerializer(int tag) {}
}
