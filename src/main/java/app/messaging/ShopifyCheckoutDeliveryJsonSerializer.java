/*
 * Converts ShopifyCheckoutDeliveryJson to and from the kotlinx.serialization structure format. It
 * has six nullable string elements, with carrier at 4 and estimated_delivery at 5, and the
 * descriptor helpers fill positions 0 to 3, which deserialize reads as id, label, amount and
 * currency. Unlike the sibling serializers, deserialize exits the read loop through a flag and
 * builds the result after the loop, after closing the structure. Missing elements become null.
 * serialize writes each field only when it is non-null or the encoder's shouldEncodeElementDefault flag is true.
 * ShopifyCheckoutApprovalJsonSerializer uses INSTANCE for its delivery element.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutDeliveryJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class ShopifyCheckoutDeliveryJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also used by ShopifyCheckoutApprovalJsonSerializer for element 6.
     */
    public static final ShopifyCheckoutDeliveryJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ShopifyCheckoutDeliveryJsonSerializer instance = new ShopifyCheckoutDeliveryJsonSerializer(0);
        INSTANCE = instance;
        // The count 6 must equal the positions filled here and below: the factory's own, the label
        // group added by addAmountAndCurrency, then carrier and estimated_delivery.
        PluginGeneratedSerialDescriptor generatedDescriptor = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.chat.permissions.ShopifyCheckoutDeliveryJson", instance, 6);
        HatchMessageHelpers.addAmountAndCurrency("label", generatedDescriptor);
        generatedDescriptor.addElement("carrier", true);
        generatedDescriptor.addElement("estimated_delivery", true);
        descriptor = generatedDescriptor;
    }

    public ShopifyCheckoutDeliveryJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Builds the six slots from a plain string serializer and the same serializer wrapped by
        // BuiltinSerializersKt.getNullable. The slot order must follow the descriptor's.
        return HatchBridge.createSlots6FromPair(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Checked before the structure is opened.
        Preconditions2.validateDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = ShopifyCheckoutDeliveryJsonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id = null;
        String label = null;
        String amount = null;
        String currency = null;
        String carrier = null;
        String estimatedDelivery = null;
        // Bit n is set once element n has been read
        int seen = 0;
        // Cleared only by index -1. Every other known index keeps the loop going, and unknown ones
        // throw.
        boolean reading = true;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // A repeated element overwrites the earlier value, and its bit is just set
                    // again.
                    id = MessagingHelpers2.serializeToString(id, serialDescriptor, compositeDecoder, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    label = MessagingHelpers2.serializeToString(label, serialDescriptor, compositeDecoder, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    amount = MessagingHelpers2.serializeToString(amount, serialDescriptor, compositeDecoder, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    currency = MessagingHelpers2.serializeToString(currency, serialDescriptor, compositeDecoder, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    carrier = MessagingHelpers2.serializeToString(carrier, serialDescriptor, compositeDecoder, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    estimatedDelivery = MessagingHelpers2.serializeToString(estimatedDelivery, serialDescriptor, compositeDecoder, 5);
                    seen |= 0x20;
                    break;
                }
                // Indexes outside -1..5 throw the exception from LayoutHelpers.newSized, so
                // decoding stops without building a result.
                default: {
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
        // Runs once the loop has seen -1, before any field of the result is set.
        compositeDecoder.endStructure(serialDescriptor);
        ShopifyCheckoutDeliveryJson delivery = new ShopifyCheckoutDeliveryJson(0);
        // Each field takes its decoded value only when its bit is set. Example: if only carrier
        // and estimated_delivery arrived, seen is 16|0x20 = 48, so id, label, amount and currency
        // stay null.
        if((seen & 1) == 0) {
            delivery.id = null;
        }
        else {
            delivery.id = id;
        }
        if((seen & 2) == 0) {
            delivery.label = null;
        }
        else {
            delivery.label = label;
        }
        if((seen & 4) == 0) {
            delivery.amount = null;
        }
        else {
            delivery.amount = amount;
        }
        if((seen & 8) == 0) {
            delivery.currency = null;
        }
        else {
            delivery.currency = currency;
        }
        if((seen & 16) == 0) {
            delivery.carrier = null;
        }
        else {
            delivery.carrier = carrier;
        }
        if((seen & 0x20) == 0) {
            delivery.estimatedDelivery = null;
        }
        else {
            delivery.estimatedDelivery = estimatedDelivery;
        }
        // A volatile write after all field stores of the new object, ordering them before it under
        // the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return delivery;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShopifyCheckoutDeliveryJsonSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a ShopifyCheckoutDeliveryJson, because it is cast without a check.
        ShopifyCheckoutDeliveryJson delivery = (ShopifyCheckoutDeliveryJson)value;
        int labelIndex = EncoderChecks.checkArguments(encoder, delivery) ? 1 : 0;
        SerialDescriptor serialDescriptor = ShopifyCheckoutDeliveryJsonSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // When shouldEncodeElementDefault returns true, all six fields are written, even null ones. Otherwise only
        // non-null fields are written, in index order.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if(encodeDefaults || delivery.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, delivery.id);
        }
        if(encodeDefaults || delivery.label != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, labelIndex, StringSerializer.INSTANCE, delivery.label);
        }
        if(encodeDefaults || delivery.amount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, delivery.amount);
        }
        if(encodeDefaults || delivery.currency != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, delivery.currency);
        }
        if(encodeDefaults || delivery.carrier != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, delivery.carrier);
        }
        // This test is the inverse form of the others: it still writes estimated_delivery exactly
        // when the flag is true or the field is non-null.
        if(!encodeDefaults && delivery.estimatedDelivery == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, delivery.estimatedDelivery);
        }
        // Reached on every path. Skipped fields only omit writes.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used only by the static block to create INSTANCE. The int argument is ignored.
     */
    public ShopifyCheckoutDeliveryJsonSerializer(int i) {}
}
