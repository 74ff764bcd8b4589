/*
 * Converts SharedSpaceOidcMintJson objects to and from a one-element structure whose single key,
 * uri, is a required string held in the mint field. The static block builds the descriptor with
 * uri at index 0, and deserialize and serialize both use that index. Decoding throws when uri is
 * missing. Encoding writes the field every time.
 */
package app.messaging;

import com.meta.hatch.ui.library.spaces.preload.SharedSpaceOidcMintJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SharedSpaceOidcMintJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block together with the descriptor.
     */
    public static final SharedSpaceOidcMintJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SharedSpaceOidcMintJsonSerializer() {}

    public SharedSpaceOidcMintJsonSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        // Provides the serializer list for the single string element at index 0.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Becomes 1 once uri has been read; a plain assignment suffices for a single element.
        int i = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex signals the end of the structure.
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                i = 1;
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
            } else {
                // Indices other than 0 are refused through newSized.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // "uri" is required
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            // The throw statement ensures this branch cannot continue into building the object.
            throw ThrowHelper.createAndThrow();
        }
        SharedSpaceOidcMintJson sharedSpaceOidcMintJson = new SharedSpaceOidcMintJson();
        // mint receives the uri string decoded above.
        sharedSpaceOidcMintJson.mint = str;
        // store fence before the new object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sharedSpaceOidcMintJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        SharedSpaceOidcMintJson sharedSpaceOidcMintJson = (SharedSpaceOidcMintJson) value;
        // The encoder and the value are checked before the structure opens.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(sharedSpaceOidcMintJson);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // uri is written unconditionally at index 0.
        beginStructure.encodeStringElement(serialDescriptor, 0, sharedSpaceOidcMintJson.mint);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SharedSpaceOidcMintJsonSerializer sharedSpaceOidcMintJsonSerializer = new SharedSpaceOidcMintJsonSerializer(0);
        INSTANCE = sharedSpaceOidcMintJsonSerializer;
        // Declares one element; uri, added as required, is index 0.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.preload.SharedSpaceOidcMintJson", sharedSpaceOidcMintJsonSerializer, 1);
        newNamedEntry.addRequiredKey("uri");
        descriptor = newNamedEntry;
    }
}
