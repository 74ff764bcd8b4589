/*
 * Converts preview objects to and from a structure of two nullable strings, icon_url and
 * thumbnail_url, through the kotlinx.serialization encoder and decoder APIs. The descriptor built
 * in the static block fixes their indices at 0 and 1, and deserialize and serialize both address
 * elements by those indices. Decoding keeps a bit mask of which strings arrived and sets any
 * missing field to null. Encoding skips null fields unless shouldEncodeElementDefault on the composite encoder returns
 * true, so an omitted key and a null value decode the same way.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryPreviewJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryPreviewJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block alongside the descriptor.
     */
    public static final HatchLibraryPreviewJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchLibraryPreviewJsonSerializer() {}

    public HatchLibraryPreviewJsonSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializers come from HatchBridge.createSlots2 and must line up with the two
        // descriptor elements by position.
        return HatchBridge.createSlots2();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks icon_url as read and bit 2 marks thumbnail_url, so an input with both keys
        // leaves i at 3.
        int i = 0;
        String str = null;
        String str2 = null;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure result.
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                i |= 1;
                // The previous value of str goes in with index 0, and the returned string replaces
                // it, so a repeated key keeps the result of the last call.
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 0);
            } else if (elementIndex == 1) {
                i |= 2;
                str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, beginStructure, 1);
            } else {
                // Indices outside 0 and 1 are rejected through newSized instead of being ignored.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        HatchLibraryPreviewJson hatchLibraryPreviewJson = new HatchLibraryPreviewJson(0);
        // A clear bit forces null even if str was assigned along the way; with i = 2, (2 & 1) is
        // 0, so iconUrl becomes null.
        hatchLibraryPreviewJson.iconUrl = 0 == (i & 1) ? null : str;
        hatchLibraryPreviewJson.thumbnailUrl = 0 == (i & 2) ? null : str2;
        // store fence before the new object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryPreviewJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        HatchLibraryPreviewJson hatchLibraryPreviewJson = (HatchLibraryPreviewJson) value;
        // the check's result also serves as the index of element 1 below
        int index = EncoderChecks.checkArguments(encoder, hatchLibraryPreviewJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A true result writes both elements even when they are null.
        boolean serializableOf = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (serializableOf || hatchLibraryPreviewJson.iconUrl != null) {
            // Element 0 is always written at index 0; only element 1 takes the index computed from
            // the check above.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, hatchLibraryPreviewJson.iconUrl);
        }
        if (serializableOf || hatchLibraryPreviewJson.thumbnailUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, hatchLibraryPreviewJson.thumbnailUrl);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        HatchLibraryPreviewJsonSerializer hatchLibraryPreviewJsonSerializer = new HatchLibraryPreviewJsonSerializer(0);
        INSTANCE = hatchLibraryPreviewJsonSerializer;
        // Declares two elements; the add order of the keys below fixes icon_url at index 0 and
        // thumbnail_url at index 1.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryPreviewJson", hatchLibraryPreviewJsonSerializer, 2);
        newNamedEntry.addKey("icon_url");
        newNamedEntry.addKey("thumbnail_url");
        descriptor = newNamedEntry;
    }
}
