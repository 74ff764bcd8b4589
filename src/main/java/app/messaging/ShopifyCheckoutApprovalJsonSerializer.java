/*
 * Converts ShopifyCheckoutApprovalJson to and from the kotlinx.serialization structure format,
 * using one shared INSTANCE and one static 17-element descriptor. The static block fixes the
 * element order. childSerializers, deserialize and serialize all address elements by those same
 * positions, from 0 for the int version to 16 for payment_options. deserialize accepts elements in
 * whatever order the decoder reports them, records which ones arrived in a bit mask, and fills
 * every absent field with null, 0 or EmptyList.INSTANCE. serialize walks the fields in index order and,
 * unless the encoder's shouldEncodeElementDefault flag is true, skips fields that still hold those defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutMerchantJson;
import com.meta.hatch.ui.chat.permissions.PaymentSelectionJson;
import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutApprovalJson;
import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutContactJson;
import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutDeliveryJson;
import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutShippingAddressJson;

import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShopifyCheckoutApprovalJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer created in the static block; the class keeps no per-call state, so
     * one instance serves every caller.
     */
    public static final ShopifyCheckoutApprovalJsonSerializer INSTANCE;
    /**
     * Shared by getDescriptor, deserialize and serialize, so all three see the same element order
     * and count.
     */
    public static final SerialDescriptor descriptor;

    static {
        // Built with the int constructor and published as INSTANCE before the descriptor is made,
        // because the descriptor factory is handed this same instance.
        ShopifyCheckoutApprovalJsonSerializer instance = new ShopifyCheckoutApprovalJsonSerializer(0);
        INSTANCE = instance;
        // The 17 here must equal the number of elements registered below and the length of the
        // childSerializers array. Change all three together.
        PluginGeneratedSerialDescriptor generatedDescriptor = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.ui.chat.permissions.ShopifyCheckoutApprovalJson", instance, 17);
        // Registration order sets element positions: flow_id is 1, checkout_id 2, merchant 3,
        // contact 4, shipping_address 5 and delivery 6. These match the case labels in deserialize
        // and the indices in serialize.
        generatedDescriptor.addElement("flow_id", true);
        generatedDescriptor.addElement("checkout_id", true);
        generatedDescriptor.addElement("merchant", true);
        generatedDescriptor.addElement("contact", true);
        generatedDescriptor.addElement("shipping_address", true);
        generatedDescriptor.addElement("delivery", true);
        // Registers items and its neighbours, which together take positions 7 to 9. deserialize
        // reads those positions as items, amount and currency.
        HatchMessageHelpers.addAmountAndCurrency("items", generatedDescriptor);
        // totals must land at position 10 and legal_links at 11, as childSerializers and the list
        // branches in deserialize and serialize expect.
        generatedDescriptor.addElement("totals", true);
        generatedDescriptor.addElement("legal_links", true);
        // Fills positions 12 to 14, read and written as the three string payment fields. After
        // this, payment_selection lands at 15 and payment_options at 16.
        HatchBridge.addPaymentFields(generatedDescriptor);
        generatedDescriptor.addElement("payment_selection", true);
        generatedDescriptor.addElement("payment_options", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Public no-argument constructor. Callers use INSTANCE instead.
     */
    public ShopifyCheckoutApprovalJsonSerializer() {}

    /**
     * Returns a new array on each call, indexed exactly as the descriptor. Slot n must hold the
     * serializer for element n, or values would be read with the wrong type.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[17];
        Lazy[] lazySerializers = ShopifyCheckoutApprovalJson.childSerializers;
        // Only the version slot uses the int serializer directly. It is the one primitive field,
        // and it defaults to 0 rather than null.
        serializers[0] = IntSerializer.INSTANCE;
        // String and object slots go through BuiltinSerializersKt.getNullable, matching the fields that deserialize leaves
        // null when absent.
        serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(CheckoutMerchantJsonSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(ShopifyCheckoutContactJsonSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(ShopifyCheckoutShippingAddressJsonSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable(ShopifyCheckoutDeliveryJsonSerializer.INSTANCE);
        // The list slots 7, 10, 11 and 16 are taken from
        // ShopifyCheckoutApprovalJson.childSerializers rather than built here. serialize and
        // deserialize read their list elements from that same array.
        serializers[7] = StateUtils.serializerAt(lazySerializers, 7);
        serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[10] = StateUtils.serializerAt(lazySerializers, 10);
        serializers[11] = StateUtils.serializerAt(lazySerializers, 11);
        serializers[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[13] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[14] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[15] = BuiltinSerializersKt.getNullable(PaymentSelectionJsonSerializer.INSTANCE);
        serializers[16] = StateUtils.serializerAt(lazySerializers, 16);
        return serializers;
    }

    /**
     * Reads one ShopifyCheckoutApprovalJson. Each reported index decodes one element into a local
     * and sets its bit in seen. Index -1 closes the structure and builds the result, and any other
     * index throws.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        // Runs before beginStructure, so it is the first step applied to the decoder.
        Preconditions2.validateDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = ShopifyCheckoutApprovalJsonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ShopifyCheckoutApprovalJson.childSerializers;
        // One local per element, all starting null. Each is copied into the result only if its bit
        // in seen is set, so a null left here never reaches the object on its own.
        String amount = null;
        List items = null;
        List paymentOptions = null;
        String currency = null;
        String checkoutId = null;
        List legalLinks = null;
        List totals = null;
        ShopifyCheckoutDeliveryJson delivery = null;
        ShopifyCheckoutContactJson contact = null;
        String flowId = null;
        ShopifyCheckoutShippingAddressJson shippingAddress = null;
        CheckoutMerchantJson merchant = null;
        String thirdPaymentField = null;
        String secondPaymentField = null;
        String firstPaymentField = null;
        PaymentSelectionJson paymentSelection = null;
        // Bit n is set once element n has been read
        int seen = 0;
        // Holds element 0. The int default of 0 is also what the result gets when element 0 never
        // arrives.
        int version = 0;
        while(true) {
            // The decoder may report elements in any order, skip some, or end at once with -1. The
            // loop does not depend on the sequence.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // End of input: the structure is closed first, then every field is assigned from
                // either its decoded local or its default.
                case -1: {
                    compositeDecoder.endStructure(serialDescriptor);
                    // Fields are set directly after construction instead of through a constructor,
                    // so each default is chosen here by the seen bits.
                    ShopifyCheckoutApprovalJson approval = new ShopifyCheckoutApprovalJson(0);
                    // Example: for input holding only version 3 and checkout_id "x", seen is 1|4 =
                    // 5. The result gets version 3 and checkoutId "x", and every other field takes
                    // its default.
                    approval.version = (seen & 1) == 0 ? 0 : version;
                    if((seen & 2) == 0) {
                        approval.flowId = null;
                    }
                    else {
                        approval.flowId = flowId;
                    }
                    if((seen & 4) == 0) {
                        approval.checkoutId = null;
                    }
                    else {
                        approval.checkoutId = checkoutId;
                    }
                    if((seen & 8) == 0) {
                        approval.merchant = null;
                    }
                    else {
                        approval.merchant = merchant;
                    }
                    if((seen & 16) == 0) {
                        approval.contact = null;
                    }
                    else {
                        approval.contact = contact;
                    }
                    if((seen & 0x20) == 0) {
                        approval.shippingAddress = null;
                    }
                    else {
                        approval.shippingAddress = shippingAddress;
                    }
                    if((seen & 0x40) == 0) {
                        approval.delivery = null;
                    }
                    else {
                        approval.delivery = delivery;
                    }
                    if((seen & 0x80) == 0) {
                        // An absent list gets EmptyList.INSTANCE, not null. The same value is used for
                        // totals, legalLinks and paymentOptions.
                        approval.items = EmptyList.INSTANCE;
                    }
                    else {
                        approval.items = items;
                    }
                    if((seen & 0x100) == 0) {
                        approval.amount = null;
                    }
                    else {
                        approval.amount = amount;
                    }
                    if((seen & 0x200) == 0) {
                        approval.currency = null;
                    }
                    else {
                        approval.currency = currency;
                    }
                    if((seen & 0x400) == 0) {
                        approval.totals = EmptyList.INSTANCE;
                    }
                    else {
                        approval.totals = totals;
                    }
                    if((seen & 0x800) == 0) {
                        approval.legalLinks = EmptyList.INSTANCE;
                    }
                    else {
                        approval.legalLinks = legalLinks;
                    }
                    if((seen & 0x1000) == 0) {
                        approval.merchantName = null;
                    }
                    else {
                        approval.merchantName = firstPaymentField;
                    }
                    if((seen & 0x2000) == 0) {
                        approval.email = null;
                    }
                    else {
                        approval.email = secondPaymentField;
                    }
                    if((seen & 0x4000) == 0) {
                        approval.phone = null;
                    }
                    else {
                        approval.phone = thirdPaymentField;
                    }
                    if((seen & 0x8000) == 0) {
                        approval.paymentSelection = null;
                    }
                    else {
                        approval.paymentSelection = paymentSelection;
                    }
                    // Bit 0x10000 is 1 << 16, the highest bit used, for element 16.
                    approval.paymentOptions = (seen & 0x10000) == 0 ? EmptyList.INSTANCE : paymentOptions;
                    // A volatile write placed after every field store of the new object, so under
                    // the Java memory model those stores are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return approval;
                }
                case 0: {
                    // A repeated element overwrites the earlier value. Its bit is simply set
                    // again.
                    version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // Each decode helper also receives the current local, which is null unless the
                    // same element already appeared.
                    flowId = LayoutHelpers.decodeStringValue(flowId, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    checkoutId = HatchMessageHelpers.readStringField2Alt(checkoutId, serialDescriptor, compositeDecoder);
                    seen |= 4;
                    break;
                }
                case 3: {
                    // Nested objects are decoded by their own serializers' INSTANCE objects, the
                    // same ones registered in childSerializers.
                    merchant = (CheckoutMerchantJson)DecodingHelpers.decodeNullableAtIndexThree(merchant, CheckoutMerchantJsonSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    seen |= 8;
                    break;
                }
                case 4: {
                    contact = (ShopifyCheckoutContactJson)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ShopifyCheckoutContactJsonSerializer.INSTANCE, contact);
                    seen |= 16;
                    break;
                }
                case 5: {
                    shippingAddress = (ShopifyCheckoutShippingAddressJson)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ShopifyCheckoutShippingAddressJsonSerializer.INSTANCE, shippingAddress);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    delivery = (ShopifyCheckoutDeliveryJson)DecodingHelpers.decodeNullableAtIndexSix(delivery, ShopifyCheckoutDeliveryJsonSerializer.INSTANCE, serialDescriptor, compositeDecoder);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    // The list helpers take lazySerializers plus the element index. This keeps
                    // reading in step with childSerializers slots 7, 10, 11 and 16.
                    items = HatchBridge.decodeListField(items, serialDescriptor, compositeDecoder, lazySerializers, 7);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    amount = HatchMessageHelpers.readStringField8(amount, serialDescriptor, compositeDecoder);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    currency = HatchMessageHelpers.readStringField9(currency, serialDescriptor, compositeDecoder);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    totals = HatchBridge.decodeListField(totals, serialDescriptor, compositeDecoder, lazySerializers, 10);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    legalLinks = (List)HatchBridge.decodeElement(legalLinks, serialDescriptor, compositeDecoder, lazySerializers, 11);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    firstPaymentField = HatchMessageHelpers.readStringField12(firstPaymentField, serialDescriptor, compositeDecoder);
                    seen |= 0x1000;
                    break;
                }
                case 13: {
                    secondPaymentField = HatchMessageHelpers.readStringField13(secondPaymentField, serialDescriptor, compositeDecoder);
                    seen |= 0x2000;
                    break;
                }
                case 14: {
                    thirdPaymentField = HatchMessageHelpers.readStringField14(thirdPaymentField, serialDescriptor, compositeDecoder);
                    seen |= 0x4000;
                    break;
                }
                case 15: {
                    paymentSelection = (PaymentSelectionJson)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, PaymentSelectionJsonSerializer.INSTANCE, paymentSelection);
                    seen |= 0x8000;
                    break;
                }
                case 16: {
                    paymentOptions = HatchBridge.decodeListSlot(paymentOptions, serialDescriptor, compositeDecoder, lazySerializers, 16);
                    seen |= 0x10000;
                    break;
                }
                // Any index outside -1..16 ends decoding with the exception built by
                // LayoutHelpers.newSized, so unknown elements are never silently dropped here.
                default: {
                    throw LayoutHelpers.newSized(index);
                }
            }
        }
    }

    /**
     * Returns the same static descriptor used by the other methods, never a new one.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return ShopifyCheckoutApprovalJsonSerializer.descriptor;
    }

    /**
     * Writes a ShopifyCheckoutApprovalJson field by field in descriptor order and closes the
     * structure at the end. The value must be that type, because it is cast without a check.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        ShopifyCheckoutApprovalJson approval = (ShopifyCheckoutApprovalJson)value;
        int flowIdIndex = EncoderChecks.checkArguments(encoder, approval) ? 1 : 0;
        SerialDescriptor serialDescriptor = ShopifyCheckoutApprovalJsonSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ShopifyCheckoutApprovalJson.childSerializers;
        // When shouldEncodeElementDefault returns true, every element is written, even null fields, version 0, and lists
        // that UiHelpers2.isDefaultValue accepts.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // Version is omitted only when it equals the decode default, 0. Example: version 0 with
        // the flag false writes nothing for element 0.
        if(encodeDefaults || approval.version != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, approval.version);
        }
        // An empty then-branch means skip. Null nullable fields are left out unless defaults must
        // be encoded, so decoding restores them as null.
        if(!encodeDefaults && approval.flowId == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, flowIdIndex, StringSerializer.INSTANCE, approval.flowId);
        }
        if(!encodeDefaults && approval.checkoutId == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, approval.checkoutId);
        }
        if(!encodeDefaults && approval.merchant == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, CheckoutMerchantJsonSerializer.INSTANCE, approval.merchant);
        }
        if(!encodeDefaults && approval.contact == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ShopifyCheckoutContactJsonSerializer.INSTANCE, approval.contact);
        }
        if(!encodeDefaults && approval.shippingAddress == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ShopifyCheckoutShippingAddressJsonSerializer.INSTANCE, approval.shippingAddress);
        }
        if(!encodeDefaults && approval.delivery == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, ShopifyCheckoutDeliveryJsonSerializer.INSTANCE, approval.delivery);
        }
        // List fields use UiHelpers2.isDefaultValue rather than a null test, and take their
        // serializer from the same lazySerializers slot as childSerializers.
        if(encodeDefaults || !UiHelpers2.isDefaultValue(approval.items)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, MessagingHelpers2.valueAt(lazySerializers, 7), approval.items);
        }
        if(!encodeDefaults && approval.amount == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, approval.amount);
        }
        if(!encodeDefaults && approval.currency == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, approval.currency);
        }
        if(encodeDefaults || !UiHelpers2.isDefaultValue(approval.totals)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 10, MessagingHelpers2.valueAt(lazySerializers, 10), approval.totals);
        }
        if(encodeDefaults || !UiHelpers2.isDefaultValue(approval.legalLinks)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 11, MessagingHelpers2.valueAt(lazySerializers, 11), approval.legalLinks);
        }
        if(!encodeDefaults && approval.merchantName == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, approval.merchantName);
        }
        if(!encodeDefaults && approval.email == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, approval.email);
        }
        if(!encodeDefaults && approval.phone == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, approval.phone);
        }
        if(!encodeDefaults && approval.paymentSelection == null) {
        }
        else {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, PaymentSelectionJsonSerializer.INSTANCE, approval.paymentSelection);
        }
        // payment_options is the last element, at 16, the same slot read in deserialize.
        if(encodeDefaults || !UiHelpers2.isDefaultValue(approval.paymentOptions)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 16, MessagingHelpers2.valueAt(lazySerializers, 16), approval.paymentOptions);
        }
        // Closes the structure opened above. It is reached on every path, since skipped elements
        // only omit writes.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * The class has no type parameters, so it always returns the shared PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Constructor used by the static block to create INSTANCE. The int argument is ignored.
     */
    public ShopifyCheckoutApprovalJsonSerializer(int i) {}
}
