/*
 * Converts IdeaSectionPresentationJson to and from a one-element structure that holds the layout
 * string at index 0. deserialize passes the presence flag and the value it read to
 * UiHelpers2.defaultEmptyString to obtain layout. serialize writes layout only when shouldEncodeElementDefault on the
 * composite encoder returns true, or when LayoutHelpers.isEmptyString reports it as non-empty.
 * IdeaSectionJsonSerializer uses INSTANCE for its nested presentation element.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaSectionPresentationJson;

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
public final class IdeaSectionPresentationJsonSerializer implements GeneratedSerializer {
    public static final IdeaSectionPresentationJsonSerializer INSTANCE = new IdeaSectionPresentationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaSectionPresentationJsonSerializer() {
    }

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaSectionPresentationJson", INSTANCE, 1);
        // The single element, layout, is registered with a true flag and sits at index 0.
        keyWriter.addElementWithFlag("layout", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // This is set to 1 once layout is read; it is the only flag.
        int i = 0;
        String str = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                IdeaSectionPresentationJson ideaSectionPresentationJson = new IdeaSectionPresentationJson(0);
                ideaSectionPresentationJson.layout = UiHelpers2.defaultEmptyString(i, str);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ideaSectionPresentationJson;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 lies outside this one-element descriptor.
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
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
        IdeaSectionPresentationJson ideaSectionPresentationJson = (IdeaSectionPresentationJson) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(ideaSectionPresentationJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !LayoutHelpers.isEmptyString(ideaSectionPresentationJson.layout)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, ideaSectionPresentationJson.layout);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdeaSectionPresentationJsonSerializer(int i) {
    }
}
