/*
 * Converts SpacesFavoritesRequestJson, a slug string paired with a favorite_order double, to and
 * from kotlinx.serialization's encoder and decoder protocol. Both elements are required:
 * deserialize records which ones arrived in a two-bit mask and fails unless both did, while
 * serialize always writes both. The static block builds the two-key descriptor, whose order puts
 * slug at index 0 and favorite_order at index 1.
 */
package app.messaging;

import com.meta.hatch.ui.library.spaces.repo.SpacesFavoritesRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SpacesFavoritesRequestJsonSerializer implements GeneratedSerializer {
    public static final SpacesFavoritesRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Non-null serializers in index order, StringSerializer.INSTANCE for slug and
     * DoubleSerializer for favorite_order, so neither element accepts null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String slug = null;
        // 0.0 is only a placeholder; the mask check below keeps it from reaching the object when
        // favorite_order is missing.
        double favoriteOrder = 0.0d;
        int mask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                slug = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                // Only indexes 0 and 1 exist; any other value stops decoding with an exception
                // built from that index.
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                favoriteOrder = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // both elements are required
        if (3 != (mask & 3)) {
            // Example: input with only slug gives mask 1, and 1 & 3 = 1, which is not 3, so the
            // helper gets the seen mask 1 and the required mask 3, from which favorite_order is
            // the missing one.
            MissingFieldHelper.throwMissingFields(serialDescriptor, mask, 3);
            // This throw keeps the method from falling through to build an object even if the
            // helper returns normally.
            throw ExceptionFactory.createAndThrow();
        }
        SpacesFavoritesRequestJson spacesFavoritesRequestJson = new SpacesFavoritesRequestJson();
        spacesFavoritesRequestJson.slug = slug;
        spacesFavoritesRequestJson.favoriteOrder = favoriteOrder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spacesFavoritesRequestJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SpacesFavoritesRequestJson value = (SpacesFavoritesRequestJson) obj;
        // the argument check's result is used as the element index of favorite_order
        int favoriteOrderIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both fields are written unconditionally, with no encodeDefaults check, matching the
        // decoder's demand that both keys be present.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.slug);
        compositeEncoder.encodeDoubleElement(serialDescriptor, favoriteOrderIndex, value.favoriteOrder);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SpacesFavoritesRequestJsonSerializer() {
    }

    /**
     * Ignores its argument; the static block uses it to create INSTANCE.
     */
    public SpacesFavoritesRequestJsonSerializer(int i) {
    }

    static {
        SpacesFavoritesRequestJsonSerializer spacesFavoritesRequestJsonSerializer = new SpacesFavoritesRequestJsonSerializer(0);
        INSTANCE = spacesFavoritesRequestJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.repo.SpacesFavoritesRequestJson", spacesFavoritesRequestJsonSerializer, 2);
        // The order of these two calls sets slug to index 0 and favorite_order to index 1,
        // matching the decode branches and the encode calls.
        keyWriter.addKey("slug");
        keyWriter.addKey("favorite_order");
        descriptor = keyWriter;
    }
}
