/*
 * Converts a merchant object with two nullable string elements, name at index 0 and description at
 * index 1, to and from a structured encoding. deserialize notes each element it reads in a two-bit
 * mask and builds the object at the decoder's end signal. Absent elements become null. serialize
 * writes a field only when it is non-null or when every element must be encoded, so nulls
 * round-trip as absent keys.
 */
package app.messaging;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import com.meta.hatch.ui.chat.actions.MerchantJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for MerchantJson.
 */
@kotlin.Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
public final class MerchantJsonSerializer implements TrackerSource {

    public static final MerchantJsonSerializer INSTANCE = new MerchantJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public MerchantJsonSerializer() {}

    public MerchantJsonSerializer(int unused) {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String name = null;
        String description = null;
        // Bit 1 marks name and bit 2 marks description, so input with only description leaves i at
        // 2.
        int i = 0;
        
        while (true) {
            int elemIndex = structure.decodeElementIndex(desc);
            switch (elemIndex) {
                case -1:
                    structure.endStructure(desc);
                    MerchantJson result = new MerchantJson(0);
                    // With bit 1 clear, name is set to null even though the local is also null,
                    // which keeps the absent case explicit.
                    if ((i & 1) == 0) {
                        result.name = null;
                    } else {
                        result.name = name;
                    }
                    if ((i & 2) == 0) {
                        result.description = null;
                    } else {
                        result.description = description;
                    }
                    // Volatile write acts as a store fence before the result is published.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                case 0:
                    // The earlier local is passed to DecodeHelpers.decodeNullableString and
                    // replaced by its result, so a repeated key keeps the last value.
                    name = Arrow_OpticsKt.readStringFromSerial(name, desc, structure, 0);
                    i |= 1;
                    break;
                case 1:
                    description = Arrow_OpticsKt.readStringFromSerial(description, desc, structure, 1);
                    i |= 2;
                    break;
                default:
                    // Indices other than 0 and 1 stop decoding with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(elemIndex);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MerchantJson merchantJson = (MerchantJson) obj;
        SerialDescriptor desc = descriptor;
        BooleanDecoder structure = encoder.beginStructure(desc);
        // When this is true both fields are written even if null. Otherwise a null field is
        // omitted, which deserialize turns back into null.
        boolean shouldEncodeAll = structure.shouldEncodeElementDefault(desc, 0);
        
        if (shouldEncodeAll || merchantJson.name != null) {
            structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, merchantJson.name);
        }
        if (shouldEncodeAll || merchantJson.description != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, merchantJson.description);
        }
        
        structure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        DeltaTracker tracker = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.MerchantJson", INSTANCE, 2);
        BooleanStateFactory.putImageUrlField("name", tracker);
        descriptor = tracker;
    }
}
