/*
 * Converts page-info objects to and from a two-element structure, has_next_page (a boolean) and
 * end_cursor (a nullable string), using the kotlinx.serialization encoder and decoder APIs. The
 * static initializer builds the one descriptor that childSerializers, deserialize and serialize
 * all share, so the element indices 0 and 1 used in those methods follow the order of the keys
 * added there. Decoding records which elements arrived in a bit mask and falls back to false and
 * null for any that did not. Encoding leaves out elements that hold those same defaults unless shouldEncodeElementDefault
 * on the composite encoder returns true.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryPageInfoJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchLibraryPageInfoJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block together with the descriptor that refers to it.
     */
    public static final HatchLibraryPageInfoJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchLibraryPageInfoJsonSerializer() {}

    public HatchLibraryPageInfoJsonSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return SerializerArrays.childSerializersOf(StringSerializer.INSTANCE, booleanSerializer);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int elementIndex;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit mask of elements seen: bit 1 is element 0 and bit 2 is element 1, so input carrying
        // only end_cursor leaves i2 at 2.
        int i2 = 0;
        String str = null;
        boolean z = false;
        while (true) {
            elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                i2 |= 1;
                z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            } else if (elementIndex == 1) {
                // The value held so far and index 1 are passed in, and the string that comes back
                // replaces str.
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 1);
                i2 |= 2;
            } else {
                // Any index other than 0 or 1 is rejected with the exception built by newSized, so
                // unknown element indices never reach the object.
                throw LayoutHelpers.newSized(elementIndex);
            }
        }
        // The structure is closed before the object is built, so a decoding failure in
        // endStructure means no object is returned.
        beginStructure.endStructure(serialDescriptor);
        HatchLibraryPageInfoJson hatchLibraryPageInfoJson = new HatchLibraryPageInfoJson(0);
        // The mask, not z, decides: with i2 = 2, (2 & 1) is 0, so hasNextPage is set to false
        // without looking at z.
        hatchLibraryPageInfoJson.hasNextPage = 0 == (i2 & 1) ? false : z;
        hatchLibraryPageInfoJson.endCursor = 0 == (i2 & 2) ? null : str;
        // store fence before the new object is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryPageInfoJson;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        HatchLibraryPageInfoJson hatchLibraryPageInfoJson = (HatchLibraryPageInfoJson) value;
        // the check's result also serves as the index of element 1 below
        int index = EncoderChecks.checkArguments(encoder, hatchLibraryPageInfoJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When this returns true, both elements are written whatever their values.
        boolean serializableOf = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A false hasNextPage is skipped here, and deserialize restores it as false because bit 1
        // of its mask stays clear.
        if (serializableOf || hatchLibraryPageInfoJson.hasNextPage) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, hatchLibraryPageInfoJson.hasNextPage);
        }
        // A null endCursor is skipped unless forced, and deserialize then leaves the field null.
        if (serializableOf || hatchLibraryPageInfoJson.endCursor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, hatchLibraryPageInfoJson.endCursor);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        HatchLibraryPageInfoJsonSerializer hatchLibraryPageInfoJsonSerializer = new HatchLibraryPageInfoJsonSerializer(0);
        INSTANCE = hatchLibraryPageInfoJsonSerializer;
        // The final argument 2 is the element count; the two keys added next take indices 0 and 1
        // in the order they are added.
        KeyWriter newNamedEntry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryPageInfoJson", hatchLibraryPageInfoJsonSerializer, 2);
        newNamedEntry.addKey("has_next_page");
        newNamedEntry.addKey("end_cursor");
        descriptor = newNamedEntry;
    }
}
