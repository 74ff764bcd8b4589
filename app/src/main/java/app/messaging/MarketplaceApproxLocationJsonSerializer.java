/*
 * Converts an approximate location with three nullable elements (latitude, longitude and
 * radius_km) between the serialization encoder and decoder and MarketplaceApproxLocationJson. Each
 * value is kept as a kotlinx JsonPrimitive rather than a number, so whatever primitive the JSON
 * holds is stored as it is and written back through JsonPrimitiveSerializer. The static block
 * builds the shared INSTANCE and the descriptor whose element order fixes indices 0 to 2.
 * MarketplaceDetailsJsonSerializer uses this INSTANCE for its approximate_location element.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.MarketplaceApproxLocationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MarketplaceApproxLocationJsonSerializer implements GeneratedSerializer {
    public static final MarketplaceApproxLocationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * The array is built by HatchChatUtils.tripleWithSerializer. deserialize and serialize below
     * name JsonPrimitiveSerializer directly and never read it.
     */
    @Override
    public final KSerializer[] childSerializers() {
        JsonPrimitiveSerializer jsonPrimitiveSerializer = JsonPrimitiveSerializer.INSTANCE;
        return HatchChatUtils.tripleWithSerializer(jsonPrimitiveSerializer, BuiltinSerializersKt.getNullable(jsonPrimitiveSerializer), BuiltinSerializersKt.getNullable(jsonPrimitiveSerializer));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public MarketplaceApproxLocationJsonSerializer() {}

    public MarketplaceApproxLocationJsonSerializer(int marker) {}

    static {
        MarketplaceApproxLocationJsonSerializer marketplaceApproxLocationJsonSerializer = new MarketplaceApproxLocationJsonSerializer(0);
        INSTANCE = marketplaceApproxLocationJsonSerializer;
        // The count 3 must match the element() calls, and their order is the index order used in
        // both directions.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.MarketplaceApproxLocationJson", marketplaceApproxLocationJsonSerializer, 3);
        keyWriter.element("latitude");
        keyWriter.element("longitude");
        keyWriter.element("radius_km");
        descriptor = keyWriter;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        JsonPrimitive latitude = null;
        JsonPrimitive longitude = null;
        JsonPrimitive radiusKm = null;
        // One bit per element that was present in the input
        int seenFlags = 0;
        while (true) {
            // Indices come in whatever order the format yields, so radius_km may arrive before
            // latitude. Each branch touches only its own local and bit.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The current local is passed as the previous value and then overwritten, so a
                // repeated latitude key keeps the last decoded primitive.
                latitude = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, latitude);
                seenFlags |= 0x1;
            } else if (index == 1) {
                longitude = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, longitude);
                seenFlags |= 0x2;
            } else if (index == 2) {
                radiusKm = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, radiusKm);
                seenFlags |= 0x4;
            } else {
                // Any index other than -1 and 0 to 2 throws the exception from
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        MarketplaceApproxLocationJson marketplaceApproxLocationJson = new MarketplaceApproxLocationJson(0);
        // Example: input that holds only longitude sets seenFlags to 0x2. latitude and radiusKm
        // end up null, and longitude holds the decoded primitive.
        if ((seenFlags & 0x1) == 0) {
            marketplaceApproxLocationJson.latitude = null;
        } else {
            marketplaceApproxLocationJson.latitude = latitude;
        }
        if ((seenFlags & 0x2) == 0) {
            marketplaceApproxLocationJson.longitude = null;
        } else {
            marketplaceApproxLocationJson.longitude = longitude;
        }
        if ((seenFlags & 0x4) == 0) {
            marketplaceApproxLocationJson.radiusKm = null;
        } else {
            marketplaceApproxLocationJson.radiusKm = radiusKm;
        }
        // Publishes the field writes above before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return marketplaceApproxLocationJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MarketplaceApproxLocationJson marketplaceApproxLocationJson = (MarketplaceApproxLocationJson) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Computed once so all three fields follow the same rule. With defaults off a null field
        // is omitted, and with defaults on it is written as an explicit null.
        boolean shouldEncodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeDefaults || marketplaceApproxLocationJson.latitude != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, marketplaceApproxLocationJson.latitude);
        }
        if (shouldEncodeDefaults || marketplaceApproxLocationJson.longitude != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, marketplaceApproxLocationJson.longitude);
        }
        if (shouldEncodeDefaults || marketplaceApproxLocationJson.radiusKm != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, marketplaceApproxLocationJson.radiusKm);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
