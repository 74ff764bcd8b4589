/*
 * kotlinx.serialization serializer of ShopifyCheckoutShippingAddressJson: eight optional, nullable
 * string elements (recipient, line1, line2, city, region, postal_code, country, phone). A null
 * element is written only when the format asks for defaults; an element missing from the input
 * stays null.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutShippingAddressJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * Callers use the single INSTANCE; descriptor, childSerializers, serialize and deserialize must
 * all use the same index for each element.
 */
public final class ShopifyCheckoutShippingAddressJsonSerializer implements GeneratedSerializer {
    public static final ShopifyCheckoutShippingAddressJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The instance is made before the descriptor because the descriptor's constructor takes it
        // as its generated serializer; the count of 8 must match the eight addElement calls and
        // the 8-slot arrays below.
        ShopifyCheckoutShippingAddressJsonSerializer instance = new ShopifyCheckoutShippingAddressJsonSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.chat.permissions.ShopifyCheckoutShippingAddressJson", instance, 8);
        // The order of these calls fixes each element's index, so recipient is index 0 and
        // postal_code is index 5, which deserialize stores into postalCode; true marks the element
        // optional, so input may leave it out.
        elements.addElement("recipient", true);
        elements.addElement("line1", true);
        elements.addElement("line2", true);
        elements.addElement("city", true);
        elements.addElement("region", true);
        elements.addElement("postal_code", true);
        elements.addElement("country", true);
        elements.addElement("phone", true);
        descriptor = elements;
    }

    /**
     * Private, so INSTANCE stays the only object.
     */
    private ShopifyCheckoutShippingAddressJsonSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot i serves descriptor element i, and every element is a nullable string, so one loop
        // fills all eight.
        KSerializer[] serializers = new KSerializer[8];
        for (int i = 0; i < serializers.length; i++) {
            serializers[i] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        }
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The address type has no type parameters, so there are no serializers for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShopifyCheckoutShippingAddressJson value = (ShopifyCheckoutShippingAddressJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Each element is written through this composite encoder, which endStructure must close
        // once all eight are done.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Example: with recipient null and a format that skips defaults, index 0 is not written at
        // all; with recipient set, or with defaults asked for, it is written, as null in the
        // second case when the field is null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.recipient != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.recipient);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.line1 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.line1);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.line2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.line2);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.city != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.city);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.region != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.region);
        }
        // The serial name postal_code carries the postalCode field.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.postalCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.postalCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.country != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.country);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.phone != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.phone);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Every slot starts null, which is how an element absent from the input ends up null.
        String[] values = new String[8];
        while (true) {
            // Indices come in the input's own order, not necessarily 0 to 7; -1 means no elements
            // are left.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index >= 0 && index < values.length) {
                // The slot's current value is passed as the previous one, and the decoded value
                // replaces it.
                values[index] = (String) input.decodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, values[index]);
            } else {
                // Any other index, e.g. 8 or -3, is rejected instead of being dropped.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built.
        input.endStructure(serialDescriptor);
        ShopifyCheckoutShippingAddressJson address = new ShopifyCheckoutShippingAddressJson(0);
        // This mapping from slot to field must mirror the addElement order, or values would land
        // in the wrong fields.
        address.recipient = values[0];
        address.line1 = values[1];
        address.line2 = values[2];
        address.city = values[3];
        address.region = values[4];
        address.postalCode = values[5];
        address.country = values[6];
        address.phone = values[7];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return address;
    }
}
