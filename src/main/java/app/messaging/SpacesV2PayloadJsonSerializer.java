/*
 * Converts SpacesV2PayloadJson, which holds a single list element named spaces, to and from
 * kotlinx.serialization's encoder and decoder protocol. The list's serializer comes from the
 * lazily held array SpacesV2PayloadJson.serializers. childSerializers, deserialize and serialize
 * all read that same array, so all three agree on the element type. Decoding passes a presence
 * mask with the decoded list to a helper that sets the field; encoding skips the list when it
 * holds its default value, unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.library.spaces.repo.SpacesV2PayloadJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpacesV2PayloadJsonSerializer implements GeneratedSerializer {
    public static final SpacesV2PayloadJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Builds the child serializer array from the lazy serializer array, so slot 0 for spaces
        // is the same entry the decode and encode paths use.
        return HatchBridge.createSlots1FromArray(SpacesV2PayloadJson.serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = SpacesV2PayloadJson.serializers;
        List spaces = null;
        int mask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            // The previous list is passed back in, so a repeated spaces key decodes again with the
            // same slot serializer; mask is set to 1 rather than OR-ed because there is only one
            // element.
            spaces = HatchBridge.decodeListSlot(spaces, serialDescriptor, compositeDecoder, serializers, 0);
            mask = 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        SpacesV2PayloadJson spacesV2PayloadJson = new SpacesV2PayloadJson(0);
        // The helper receives both the list and the mask, so an absent key (mask 0, list still
        // null) can be told apart from a present one (mask 1).
        spacesV2PayloadJson.spaces = HatchChatUtils.emptyListIfEven(spaces, mask);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spacesV2PayloadJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SpacesV2PayloadJson value = (SpacesV2PayloadJson) obj;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireValue(value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = SpacesV2PayloadJson.serializers;
        // With defaults off, a list that isDefaultValue reports as default is left out entirely,
        // and decoding that output takes the mask-0 path above.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !UiHelpers2.isDefaultValue(value.spaces)) {
            // Index 0 of the same array deserialize uses, so both directions agree on the list's
            // element serializer.
            SerializationStrategy serializationStrategy = MessagingHelpers2.valueAt(serializers, 0);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializationStrategy, value.spaces);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SpacesV2PayloadJsonSerializer() {
    }

    /**
     * Ignores its argument; the static block uses it to create INSTANCE.
     */
    public SpacesV2PayloadJsonSerializer(int i) {
    }

    static {
        SpacesV2PayloadJsonSerializer spacesV2PayloadJsonSerializer = new SpacesV2PayloadJsonSerializer(0);
        INSTANCE = spacesV2PayloadJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.repo.SpacesV2PayloadJson", spacesV2PayloadJsonSerializer, 1);
        // The only key, registered at index 0 through addKeyOptional, unlike the addKey calls for
        // the two required keys of SpacesFavoritesRequestJson.
        keyWriter.addKeyOptional("spaces", true);
        descriptor = keyWriter;
    }
}
