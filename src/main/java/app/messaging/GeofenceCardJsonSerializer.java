/*
 * Encodes and decodes a geofence card holding two strings, three nullable doubles and a nullable
 * address string. The static block builds a descriptor sized for six elements. deserialize loops
 * over element indices 0 to 5, storing each value and setting one mask bit; on -1 it builds the
 * object with "" for missing strings and null for missing doubles and address. serialize mirrors
 * this by skipping any element equal to those defaults, unless shouldEncodeElementDefault reports that defaults must be
 * written.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.GeofenceCardJson;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class GeofenceCardJsonSerializer implements GeneratedSerializer {
    public static final GeofenceCardJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public GeofenceCardJsonSerializer() {
    }

    static {
        GeofenceCardJsonSerializer obj = new GeofenceCardJsonSerializer(0);
        INSTANCE = obj;
        // The descriptor is sized for six elements, and indices 0 to 5 are the ones used by
        // childSerializers and by both directions below.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createLabelDescriptorAlt("com.meta.hatch.ui.chat.widgets.node.GeofenceCardJson", obj, 6);
        pluginGeneratedSerialDescriptor.addElement("trigger");
        pluginGeneratedSerialDescriptor.addElement("radius_meters");
        pluginGeneratedSerialDescriptor.addElement("latitude");
        pluginGeneratedSerialDescriptor.addElement("longitude");
        pluginGeneratedSerialDescriptor.addElement("address");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order is the element order: two plain strings, three nullable doubles built
        // from one DoubleSerializer, then a nullable string.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer serializerNullable = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer serializerNullable2 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer serializerNullable3 = BuiltinSerializersKt.getNullable(doubleSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, serializerNullable, serializerNullable2, serializerNullable3, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String trigger = null;
        String radiusMeters = null;
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        String strSerializeToString = null;
        // Mask bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5. For example, trigger plus latitude
        // gives i = 5.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // Index -1 is the only exit from the loop: the decoder is closed with Agq and the
                // object is assembled from whatever was seen.
                case -1:
                    compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                    GeofenceCardJson geofenceCardJson = new GeofenceCardJson(0);
                    // Each field tests its own bit. With i = 5, trigger and latitude keep their
                    // decoded values, radiusMeters becomes "", and longitude, accuracy and address
                    // become null.
                    geofenceCardJson.trigger = (i & 1) == 0 ? "" : trigger;
                    geofenceCardJson.radiusMeters = (i & 2) == 0 ? "" : radiusMeters;
                    geofenceCardJson.latitude = (i & 4) == 0 ? null : d;
                    geofenceCardJson.longitude = (i & 8) == 0 ? null : d2;
                    geofenceCardJson.accuracy = (i & 16) == 0 ? null : d3;
                    geofenceCardJson.address = (i & 32) == 0 ? null : strSerializeToString;
                    // store fence so the fields set above are published with the object
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return geofenceCardJson;
                case 0:
                    trigger = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    radiusMeters = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The previous value is passed back to AaP, so a repeated element is decoded
                    // with the value already held.
                    d = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, d);
                    i |= 4;
                    break;
                case 3:
                    d2 = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, d2);
                    i |= 8;
                    break;
                case 4:
                    d3 = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DoubleSerializer.INSTANCE, d3);
                    i |= 16;
                    break;
                case 5:
                    // Element 5 goes through a helper instead of AaP directly, but it still fills
                    // the address value and sets bit 32.
                    strSerializeToString = MessagingHelpers2.serializeToString(strSerializeToString, pluginGeneratedSerialDescriptor, compositeDecoder, 5);
                    i |= 32;
                    break;
                // An index outside 0 to 5 aborts decoding with the exception from
                // LayoutHelpers.newSized.
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GeofenceCardJson geofenceCardJson = (GeofenceCardJson) obj;
        int i = EncoderChecks.checkArguments(encoder, geofenceCardJson) ? 1 : 0;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // shouldEncodeElementDefault decides whether defaults are written. When it is false, each element below is
        // compared with the value deserialize would fill in if that element were absent.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);

        encodeStrings:
        {
            // The labeled block lets the encode-defaults path write both strings and then jump
            // past the second check, so radiusMeters is never written twice.
            if (encodeDefaults || !"".equals(geofenceCardJson.trigger)) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, geofenceCardJson.trigger);
                if (encodeDefaults) {
                    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, i, geofenceCardJson.radiusMeters);
                    break encodeStrings;
                }
            }
            // Reached when defaults are not forced; radiusMeters is written only if it is not
            // exactly "".
            if (!"".equals(geofenceCardJson.radiusMeters)) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, i, geofenceCardJson.radiusMeters);
            }
        }
        // The nullable doubles are skipped only when null, so a latitude of 0.0 is still written.
        if (encodeDefaults || geofenceCardJson.latitude != null) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, doubleSerializer, geofenceCardJson.latitude);
        }
        if (encodeDefaults || geofenceCardJson.longitude != null) {
            DoubleSerializer doubleSerializer2 = DoubleSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, doubleSerializer2, geofenceCardJson.longitude);
        }
        if (encodeDefaults || geofenceCardJson.accuracy != null) {
            DoubleSerializer doubleSerializer3 = DoubleSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, doubleSerializer3, geofenceCardJson.accuracy);
        }
        // address follows the same rule: null is the only value left out.
        if (encodeDefaults || geofenceCardJson.address != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, geofenceCardJson.address);
        }
        // All five checks run before Agq closes the structure; this method has no early return.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public GeofenceCardJsonSerializer(int i) {
    }
}
