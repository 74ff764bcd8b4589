/*
 * Converts SavedSpaceFrameJson objects to and from a one-element structure whose only key,
 * iframeSrc, is a required string stored in the frame field. The static block builds the
 * descriptor with that key at index 0, and both directions address it by that index. Decoding
 * fails unless the key is present. Encoding always writes the field, with no default-skipping
 * step.
 */
package app.messaging;

import com.meta.hatch.ui.library.spaces.preload.SavedSpaceFrameJson;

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
public final class SavedSpaceFrameJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block together with the descriptor.
     */
    public static final SavedSpaceFrameJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SavedSpaceFrameJsonSerializer() {}

    public SavedSpaceFrameJsonSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        // Supplies the serializer list for the single string element at index 0.
        return UiHelpers2.createSingleSpecArray();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // The flag is set to 1 rather than OR-ed in, which is enough because only one element
        // exists.
        int i = 0;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                // -1 from decodeElementIndex signals that no elements remain.
                break;
            } else if (elementIndex == 0) {
                i = 1;
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
            } else {
                // Any index other than 0 is rejected through newSized.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // "iframeSrc" is required
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
            // The throw stops the branch from reaching object construction if throwMissingFields
            // returns.
            throw ThrowHelper.createAndThrow();
        }
        SavedSpaceFrameJson savedSpaceFrameJson = new SavedSpaceFrameJson();
        // Only reached once the key has been read, so frame holds the decoded string.
        savedSpaceFrameJson.frame = str;
        // store fence before the new object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return savedSpaceFrameJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        SavedSpaceFrameJson savedSpaceFrameJson = (SavedSpaceFrameJson) value;
        // The encoder and the value are checked before the structure is opened.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(savedSpaceFrameJson);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is written unconditionally, since the key is required and cannot be left out.
        beginStructure.encodeStringElement(serialDescriptor, 0, savedSpaceFrameJson.frame);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SavedSpaceFrameJsonSerializer savedSpaceFrameJsonSerializer = new SavedSpaceFrameJsonSerializer(0);
        INSTANCE = savedSpaceFrameJsonSerializer;
        // Declares one element; iframeSrc, added as required, becomes index 0.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.spaces.preload.SavedSpaceFrameJson", savedSpaceFrameJsonSerializer, 1);
        newNamedEntry.addRequiredKey("iframeSrc");
        descriptor = newNamedEntry;
    }
}
