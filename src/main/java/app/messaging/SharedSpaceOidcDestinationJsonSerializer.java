/*
 * Converts SharedSpaceOidcDestinationJson objects to and from a one-element structure whose single
 * key, next_url, is a required string stored in the destination field. The static block creates
 * the descriptor holding that key at index 0, and deserialize and serialize both refer to the
 * element by that index. Decoding rejects input where the key is absent. Encoding always writes
 * the field.
 */
package app.messaging;

import com.meta.hatch.ui.library.spaces.preload.SharedSpaceOidcDestinationJson;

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
public final class SharedSpaceOidcDestinationJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block with the descriptor.
     */
    public static final SharedSpaceOidcDestinationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SharedSpaceOidcDestinationJsonSerializer() {}

    public SharedSpaceOidcDestinationJsonSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the serializer list for the lone string element, which must match the single
        // descriptor entry.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Set to 1 once element 0 is read; with one element, a plain assignment records it fully.
        int i = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Decoding stops when decodeElementIndex returns -1.
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                i = 1;
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
            } else {
                // Any index other than 0 raises the exception built by newSized.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        // The structure is closed before the required-key check, so the check sees the complete
        // set of elements read.
        beginStructure.endStructure(serialDescriptor);
        // "next_url" is required
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            // The explicit throw keeps control from reaching construction if throwMissingFields
            // returns.
            throw ThrowHelper.createAndThrow();
        }
        SharedSpaceOidcDestinationJson sharedSpaceOidcDestinationJson = new SharedSpaceOidcDestinationJson();
        // destination holds the decoded next_url string, which is non-null on this path because
        // decodeStringElement supplied it.
        sharedSpaceOidcDestinationJson.destination = str;
        // store fence before the new object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sharedSpaceOidcDestinationJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        SharedSpaceOidcDestinationJson sharedSpaceOidcDestinationJson = (SharedSpaceOidcDestinationJson) value;
        // Encoder and value are both checked before anything is written.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(sharedSpaceOidcDestinationJson);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The required element is always written at index 0; no defaults are skipped in this
        // direction.
        beginStructure.encodeStringElement(serialDescriptor, 0, sharedSpaceOidcDestinationJson.destination);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SharedSpaceOidcDestinationJsonSerializer sharedSpaceOidcDestinationJsonSerializer = new SharedSpaceOidcDestinationJsonSerializer(0);
        INSTANCE = sharedSpaceOidcDestinationJsonSerializer;
        // Declares one element; next_url, added as required, sits at index 0.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.preload.SharedSpaceOidcDestinationJson", sharedSpaceOidcDestinationJsonSerializer, 1);
        newNamedEntry.addRequiredKey("next_url");
        descriptor = newNamedEntry;
    }
}
