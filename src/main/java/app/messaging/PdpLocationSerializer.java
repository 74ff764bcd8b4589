/*
 * Converts a product-page location to and from a five-element structure. latitude, longitude and
 * radiusKm are nullable doubles, and locationText and staticMapImageUrl are nullable strings. All
 * five keys must be present, though any value may be null. deserialize collects them in any order,
 * checks a five-bit mask and passes the values to a factory helper instead of assigning fields
 * itself. serialize writes every element on every call, so a round trip always supplies all five
 * keys.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpLocation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Synthesized by the kotlinx.serialization compiler plugin for PdpLocation.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpLocationSerializer implements GeneratedSerializer {

    /**
     * Declared ahead of the static block so the descriptor is created with a non-null owner.
     */
    public static final PdpLocationSerializer INSTANCE = new PdpLocationSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.shopping.model.PdpLocation", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        pluginGeneratedSerialDescriptor.addElement("radiusKm", false);
        pluginGeneratedSerialDescriptor.addElement("locationText", false);
        pluginGeneratedSerialDescriptor.addElement("staticMapImageUrl", false);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public PdpLocationSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer firstDouble = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer secondDouble = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer thirdDouble = BuiltinSerializersKt.getNullable(doubleSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return CollectionHelpers.serializerArray(stringSerializer, firstDouble, secondDouble, thirdDouble, BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Boxed Double locals so a null value from the input can be held until construction.
        Double latitude = null;
        Double longitude = null;
        Double radiusKm = null;
        String locationText = null;
        String staticMapImageUrl = null;
        int mask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed back in for a repeated key. A null value still
                // counts as present and sets its bit.
                latitude = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, latitude);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                longitude = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, longitude);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                radiusKm = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, radiusKm);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                // locationText and staticMapImageUrl use the same nullable-string helper, at
                // indexes 3 and 4.
                locationText = Arrow_OpticsKt.readStringFromSerial(locationText, descriptor, beginStructure, 3);
                mask |= 8;
            } else if (decodeElementIndex != 4) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                staticMapImageUrl = Arrow_OpticsKt.readStringFromSerial(staticMapImageUrl, descriptor, beginStructure, 4);
                // 0x10 is bit 4, the last of the five presence bits.
                mask |= 0x10;
            }
        }
        beginStructure.endStructure(descriptor);
        // 0x1f covers bits 0 to 4, one per element. With all five present, mask is 31 and passes.
        // Leaving out radiusKm gives 27, and 27 & 31 = 27, so the missing-field exception is
        // thrown.
        if (31 != (mask & 0x1f)) {
            MissingFieldReporter.report(descriptor, mask, 31);
            throw ThrowHelper.createAndThrow();
        }
        // The helper takes the values in element order. Swapping two of these arguments would
        // compile but mix up fields, since three share the Double type.
        return OutlinedHelpers.newPdpLocation(latitude, longitude, radiusKm, locationText, staticMapImageUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpLocation value = (PdpLocation) obj;
        // checks the arguments; the result doubles as the index of the "longitude" element
        int longitudeIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Nothing is skipped here, even when null, because every key is required on decode and an
        // omitted one would fail the mask check.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, doubleSerializer, value.latitude);
        beginStructure.encodeNullableSerializableElement(descriptor, longitudeIndex, doubleSerializer, value.longitude);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, doubleSerializer, value.radiusKm);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.locationText);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.staticMapImageUrl);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PdpLocation is not generic, so no type-parameter serializers exist.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpLocationSerializer(int i) {
    }
}
