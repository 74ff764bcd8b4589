/*
 * Converts a five-element location record between the serialization encoder and decoder and
 * LocationJson: three nullable doubles (latitude, longitude, radius_km) and two nullable strings
 * (location_text, static_map_image_url). The static block creates the shared INSTANCE and a
 * descriptor whose element order gives indices 0 to 4. deserialize loops over the indices the
 * decoder yields, stores each value in a local and sets one bit per index. After endStructure it
 * copies the seen values into a new LocationJson and leaves unseen ones null. serialize writes the
 * fields back under the same indices and skips nulls unless defaults are requested.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.LocationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class LocationJsonSerializer implements GeneratedSerializer {
    /**
     * Shared singleton. The class has no instance fields, so every call keeps its state in locals.
     */
    public static final LocationJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    /**
     * Builds the element serializer array through HatchChatUtils.quintWithSerializer. deserialize
     * and serialize here use DoubleSerializer and StringSerializer directly and do not read this
     * array.
     */
    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return HatchChatUtils.quintWithSerializer(stringSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public LocationJsonSerializer() {}

    public LocationJsonSerializer(int marker) {}

    static {
        LocationJsonSerializer locationJsonSerializer = new LocationJsonSerializer(0);
        INSTANCE = locationJsonSerializer;
        // The count 5 matches the five element() calls, and the n-th call becomes index n. Moving
        // one of these lines without moving its branch below maps JSON keys onto the wrong fields.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.LocationJson", locationJsonSerializer, 5);
        keyWriter.element("latitude");
        keyWriter.element("longitude");
        keyWriter.element("radius_km");
        keyWriter.element("location_text");
        keyWriter.element("static_map_image_url");
        descriptor = keyWriter;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Double latitude = null;
        Double longitude = null;
        Double radiusKm = null;
        String locationText = null;
        String staticMapImageUrl = null;
        // One bit per element that was present in the input
        int seenFlags = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // Doubles go through the nullable serializable path with DoubleSerializer, so an
                // explicit null in the input still sets the seen bit and yields a null field.
                latitude = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, latitude);
                seenFlags |= 0x1;
            } else if (index == 1) {
                longitude = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, longitude);
                seenFlags |= 0x2;
            } else if (index == 2) {
                radiusKm = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, radiusKm);
                seenFlags |= 0x4;
            } else if (index == 3) {
                locationText = ComposeHelpers.readStringFromSerial(locationText, serialDescriptor, beginStructure, 3);
                seenFlags |= 0x8;
            } else if (index == 4) {
                staticMapImageUrl = ComposeHelpers.readStringFromSerial(staticMapImageUrl, serialDescriptor, beginStructure, 4);
                seenFlags |= 0x10;
            } else {
                // Indices outside 0 to 4 stop decoding with the exception from
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        LocationJson locationJson = new LocationJson(0);
        // Example: latitude 1.5 and radius_km 2.0 alone set seenFlags to 0x1 | 0x4 = 0x5. latitude
        // and radiusKm are filled, and the other three fields stay null.
        if ((seenFlags & 0x1) == 0) {
            locationJson.latitude = null;
        } else {
            locationJson.latitude = latitude;
        }
        if ((seenFlags & 0x2) == 0) {
            locationJson.longitude = null;
        } else {
            locationJson.longitude = longitude;
        }
        if ((seenFlags & 0x4) == 0) {
            locationJson.radiusKm = null;
        } else {
            locationJson.radiusKm = radiusKm;
        }
        if ((seenFlags & 0x8) == 0) {
            locationJson.locationText = null;
        } else {
            locationJson.locationText = locationText;
        }
        if ((seenFlags & 0x10) == 0) {
            locationJson.staticMapImageUrl = null;
        } else {
            locationJson.staticMapImageUrl = staticMapImageUrl;
        }
        // Publishes the field writes above before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return locationJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LocationJson locationJson = (LocationJson) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once and reused for all five fields, so the choice to emit nulls is the same across
        // the whole object.
        boolean shouldEncodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // With defaults off, null fields are left out. Reading them back finds their bits clear
        // and restores null, so the output and the input agree.
        if (shouldEncodeDefaults || locationJson.latitude != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, DoubleSerializer.INSTANCE, locationJson.latitude);
        }
        if (shouldEncodeDefaults || locationJson.longitude != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, locationJson.longitude);
        }
        if (shouldEncodeDefaults || locationJson.radiusKm != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, locationJson.radiusKm);
        }
        if (shouldEncodeDefaults || locationJson.locationText != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, locationJson.locationText);
        }
        if (shouldEncodeDefaults || locationJson.staticMapImageUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, locationJson.staticMapImageUrl);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
