/*
 * Converts ShopifyCheckoutContactJson, with its three nullable strings email, phone_number and
 * country_code at positions 0 to 2, to and from the kotlinx.serialization structure format.
 * deserialize records arrived elements in a bit mask and sets missing ones to null. serialize
 * writes a field only when it is non-null or the encoder's shouldEncodeElementDefault flag is true.
 * ShopifyCheckoutApprovalJsonSerializer uses INSTANCE for its contact element.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutContactJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShopifyCheckoutContactJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also referenced from ShopifyCheckoutApprovalJsonSerializer for
     * element 4.
     */
    public static final ShopifyCheckoutContactJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ShopifyCheckoutContactJsonSerializer instance = new ShopifyCheckoutContactJsonSerializer(0);
        INSTANCE = instance;
        // The count 3 must match the three names registered below and the three slots from
        // HatchBridge.createSlots3.
        PluginGeneratedSerialDescriptor generatedDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.ShopifyCheckoutContactJson", instance, 3);
        generatedDescriptor.addElement("email", true);
        generatedDescriptor.addElement("phone_number", true);
        generatedDescriptor.addElement("country_code", true);
        descriptor = generatedDescriptor;
    }

    public ShopifyCheckoutContactJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new three-slot array on each call. Its order must follow the descriptor's
        // element order.
        return HatchBridge.createSlots3();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Checked before the structure is opened.
        Preconditions2.validateDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = ShopifyCheckoutContactJsonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String email = null;
        String phoneNumber = null;
        String countryCode = null;
        // Bit n is set once element n has been read
        int seen = 0;
        while(true) {
            // Elements may come in any order or not at all. -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // Each field takes its decoded value only if its bit is set, otherwise null.
                // Example: if only country_code arrived, seen is 4, so email and phoneNumber stay
                // null.
                case -1: {
                    compositeDecoder.endStructure(serialDescriptor);
                    ShopifyCheckoutContactJson contact = new ShopifyCheckoutContactJson(0);
                    if((seen & 1) == 0) {
                        contact.email = null;
                    }
                    else {
                        contact.email = email;
                    }
                    if((seen & 2) == 0) {
                        contact.phoneNumber = null;
                    }
                    else {
                        contact.phoneNumber = phoneNumber;
                    }
                    if((seen & 4) == 0) {
                        contact.countryCode = null;
                    }
                    else {
                        contact.countryCode = countryCode;
                    }
                    // A volatile write after the field stores, so under the Java memory model they
                    // are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return contact;
                }
                case 0: {
                    // All three elements use the same string reader, told apart only by index. A
                    // repeated element replaces the earlier value.
                    email = ComposeHelpers.readStringFromSerial(email, serialDescriptor, compositeDecoder, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    phoneNumber = ComposeHelpers.readStringFromSerial(phoneNumber, serialDescriptor, compositeDecoder, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    countryCode = ComposeHelpers.readStringFromSerial(countryCode, serialDescriptor, compositeDecoder, 2);
                    seen |= 4;
                    break;
                }
                // An index other than -1, 0, 1 or 2 throws the exception from
                // LayoutHelpers.newSized.
                default: {
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShopifyCheckoutContactJsonSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a ShopifyCheckoutContactJson, because it is cast without a check.
        ShopifyCheckoutContactJson contact = (ShopifyCheckoutContactJson)value;
        int phoneNumberIndex = EncoderChecks.checkArguments(encoder, contact) ? 1 : 0;
        SerialDescriptor serialDescriptor = ShopifyCheckoutContactJsonSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // When shouldEncodeElementDefault returns true, null fields are written as well. Otherwise each null field is
        // left out, and decoding turns the absence back into null.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if(encodeDefaults || contact.email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, contact.email);
        }
        if(encodeDefaults || contact.phoneNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, phoneNumberIndex, StringSerializer.INSTANCE, contact.phoneNumber);
        }
        if(encodeDefaults || contact.countryCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contact.countryCode);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used only by the static block to create INSTANCE. The int argument is ignored.
     */
    public ShopifyCheckoutContactJsonSerializer(int i) {}
}
