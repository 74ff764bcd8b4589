/*
 * Converts a flight checkout approval model to and from a keyed structure with 16 elements, using
 * one shared descriptor built once in the static block. The element order set there fixes the
 * indices used by childSerializers, the switch in deserialize and the index arguments in
 * serialize, so the four must stay in step. Decoding collects each element into a local and
 * records it in a bit mask, then fills the model, giving null, 0 or EmptyList.INSTANCE to every
 * element that did not appear. Encoding skips any element that still holds its default unless the
 * encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.CheckoutMerchantJson;
import com.meta.hatch.ui.chat.permissions.FlightCheckoutApprovalJson;
import com.meta.hatch.ui.chat.permissions.PaymentSelectionJson;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FlightCheckoutApprovalJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block; its descriptor and its child slots hold
     * no per-call state, so one object serves every call.
     */
    public static final FlightCheckoutApprovalJsonSerializer INSTANCE;
    /**
     * Shared by all three methods; every element index they use refers to positions registered on
     * this object.
     */
    public static final SerialDescriptor descriptor;

    static {
        FlightCheckoutApprovalJsonSerializer serializer = new FlightCheckoutApprovalJsonSerializer(0);
        INSTANCE = serializer;
        // The count 16 must equal the length of the array in childSerializers and the number of
        // cases 0 to 15 in deserialize; changing one without the others makes indices disagree.
        KeyWriter keyWriter = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.ui.chat.permissions.FlightCheckoutApprovalJson", serializer, 16);
        // Names are registered in index order, so merchant becomes index 1, after the int slot
        // that deserialize reads at index 0; inserting or moving any call shifts every later
        // index.
        keyWriter.add("merchant");
        keyWriter.add("trip_type_label");
        keyWriter.add("carrier_label");
        keyWriter.add("carrier_detail");
        keyWriter.add("slices");
        // Since slices is index 5 and totals is read at index 9, the names this helper registers
        // occupy indices 6 through 8, which deserialize reads into passengers, amount and currency.
        HatchMessageHelpers.addAmountAndCurrency("passengers", keyWriter);
        keyWriter.add("totals");
        keyWriter.add("legal_links");
        // With legal_links at 10 and payment_selection at 14, this helper fills indices 11 through
        // 13, read as departureTime, arrivalTime and flightNumber.
        HatchBridge.addPaymentFields(keyWriter);
        keyWriter.add("payment_selection");
        keyWriter.add("payment_options");
        // Published only after every name is added, so no method sees a partly built descriptor.
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One slot per element index; slot n must describe the element that deserialize reads in
        // case n.
        KSerializer[] serializers = new KSerializer[16];
        // Only the list slots 5, 6, 9, 10 and 15 are taken from this table; the rest are built
        // here.
        LazyValue4[] lazySerializers = FlightCheckoutApprovalJson.childSerializers;
        // Slot 0 is the only one that is not nullable, matching the int local in deserialize that
        // defaults to 0.
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(CheckoutMerchantJsonSerializer.INSTANCE);
        // This one instance is reused for every nullable string slot; serialize passes the same
        // instance when writing those elements.
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[3] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[4] = BuiltinSerializersKt.getNullable(serialDescriptors);
        // The index given must equal the slot's own index, because the table is laid out by
        // element index.
        serializers[5] = StateUtils.serializerAt(lazySerializers, 5);
        serializers[6] = StateUtils.serializerAt(lazySerializers, 6);
        serializers[7] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[8] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[9] = StateUtils.serializerAt(lazySerializers, 9);
        serializers[10] = StateUtils.serializerAt(lazySerializers, 10);
        serializers[11] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[12] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[13] = BuiltinSerializersKt.getNullable(serialDescriptors);
        serializers[14] = BuiltinSerializersKt.getNullable(PaymentSelectionJsonSerializer.INSTANCE);
        serializers[15] = StateUtils.serializerAt(lazySerializers, 15);
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every read below goes through this composite, and endStructure must be called on it
        // after the loop.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = FlightCheckoutApprovalJson.childSerializers;
        // Each local starts at null or 0 and only becomes the model's value if its mask bit is set
        // later.
        int userInfo = 0;
        CheckoutMerchantJson merchant = null;
        String tripTypeLabel = null;
        String carrierLabel = null;
        String carrierDetail = null;
        List slices = null;
        List passengers = null;
        String month = null;
        String year = null;
        List totals = null;
        List legalLinks = null;
        String airline = null;
        String flightNumber = null;
        String priceDetails = null;
        PaymentSelectionJson paymentSelection = null;
        List paymentOptions = null;
        boolean reading = true;
        // Bit n of mask is set once element n has been read.
        int mask = 0;
        while (reading) {
            // Elements arrive in stream order, not index order, and -1 means no more elements
            // remain.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userInfo = composite.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous value, so if the key appears
                    // twice the serializer receives the earlier result.
                    merchant = (CheckoutMerchantJson) composite.decodeSerializableElement(serialDescriptor, 1, CheckoutMerchantJsonSerializer.INSTANCE, merchant);
                    mask |= 2;
                    break;
                case 2:
                    // The number in each readStringField helper's name matches the case it is used
                    // in, so the helper already knows which element to read.
                    tripTypeLabel = HatchMessageHelpers.readStringField2(tripTypeLabel, serialDescriptor, composite);
                    mask |= 4;
                    break;
                case 3:
                    carrierLabel = HatchMessageHelpers.readStringField3(carrierLabel, serialDescriptor, composite);
                    mask |= 8;
                    break;
                case 4:
                    carrierDetail = HatchMessageHelpers.readStringField4(carrierDetail, serialDescriptor, composite);
                    mask |= 16;
                    break;
                case 5:
                    // slices, totals and legalLinks use decodeListField while passengers and
                    // paymentOptions use decodeListSlot; both receive the lazy table and the same
                    // index as the case.
                    slices = HatchBridge.decodeListField(slices, serialDescriptor, composite, lazySerializers, 5);
                    mask |= 32;
                    break;
                case 6:
                    passengers = HatchBridge.decodeListSlot(passengers, serialDescriptor, composite, lazySerializers, 6);
                    mask |= 64;
                    break;
                case 7:
                    month = HatchMessageHelpers.readStringField7(month, serialDescriptor, composite);
                    mask |= 128;
                    break;
                case 8:
                    year = HatchMessageHelpers.readStringField8(year, serialDescriptor, composite);
                    mask |= 256;
                    break;
                case 9:
                    totals = HatchBridge.decodeListField(totals, serialDescriptor, composite, lazySerializers, 9);
                    mask |= 512;
                    break;
                case 10:
                    legalLinks = HatchBridge.decodeListField(legalLinks, serialDescriptor, composite, lazySerializers, 10);
                    mask |= 1024;
                    break;
                case 11:
                    airline = HatchMessageHelpers.readStringField11(airline, serialDescriptor, composite);
                    mask |= 2048;
                    break;
                case 12:
                    flightNumber = HatchMessageHelpers.readStringField12(flightNumber, serialDescriptor, composite);
                    mask |= 4096;
                    break;
                case 13:
                    priceDetails = HatchMessageHelpers.readStringField13(priceDetails, serialDescriptor, composite);
                    mask |= 8192;
                    break;
                case 14:
                    paymentSelection = (PaymentSelectionJson) composite.decodeSerializableElement(serialDescriptor, 14, PaymentSelectionJsonSerializer.INSTANCE, paymentSelection);
                    mask |= 16384;
                    break;
                case 15:
                    paymentOptions = HatchBridge.decodeListSlot(paymentOptions, serialDescriptor, composite, lazySerializers, 15);
                    mask |= 32768;
                    break;
                default:
                    // Any index other than -1 and 0 to 15 raises this exception, so the loop ends
                    // without reaching endStructure or building a model.
                    throw LayoutHelpers.newSized(index);
            }
        }
        // Runs only after -1 ends the loop, so the model is built from a fully consumed structure.
        composite.endStructure(serialDescriptor);
        FlightCheckoutApprovalJson flightCheckoutApprovalJson = new FlightCheckoutApprovalJson(0);
        // Each element gets its decoded value only if its bit is set; for example, input holding
        // only merchant and slices gives mask 2 | 32 = 34, so those two fields are filled and the
        // rest get their defaults.
        flightCheckoutApprovalJson.version = (mask & 1) == 0 ? 0 : userInfo;
        if ((mask & 2) == 0) {
            flightCheckoutApprovalJson.merchant = null;
        }
        else {
            flightCheckoutApprovalJson.merchant = merchant;
        }
        if ((mask & 4) == 0) {
            flightCheckoutApprovalJson.tripTypeLabel = null;
        }
        else {
            flightCheckoutApprovalJson.tripTypeLabel = tripTypeLabel;
        }
        if ((mask & 8) == 0) {
            flightCheckoutApprovalJson.carrierLabel = null;
        }
        else {
            flightCheckoutApprovalJson.carrierLabel = carrierLabel;
        }
        if ((mask & 16) == 0) {
            flightCheckoutApprovalJson.carrierDetail = null;
        }
        else {
            flightCheckoutApprovalJson.carrierDetail = carrierDetail;
        }
        if ((mask & 32) == 0) {
            // Absent list elements become EmptyList.INSTANCE rather than null, unlike the absent
            // string and object elements.
            flightCheckoutApprovalJson.slices = EmptyList.INSTANCE;
        }
        else {
            flightCheckoutApprovalJson.slices = slices;
        }
        if ((mask & 64) == 0) {
            flightCheckoutApprovalJson.passengers = EmptyList.INSTANCE;
        }
        else {
            flightCheckoutApprovalJson.passengers = passengers;
        }
        if ((mask & 128) == 0) {
            flightCheckoutApprovalJson.amount = null;
        }
        else {
            flightCheckoutApprovalJson.amount = month;
        }
        if ((mask & 256) == 0) {
            flightCheckoutApprovalJson.currency = null;
        }
        else {
            flightCheckoutApprovalJson.currency = year;
        }
        if ((mask & 512) == 0) {
            flightCheckoutApprovalJson.totals = EmptyList.INSTANCE;
        }
        else {
            flightCheckoutApprovalJson.totals = totals;
        }
        if ((mask & 1024) == 0) {
            flightCheckoutApprovalJson.legalLinks = EmptyList.INSTANCE;
        }
        else {
            flightCheckoutApprovalJson.legalLinks = legalLinks;
        }
        if ((mask & 2048) == 0) {
            flightCheckoutApprovalJson.departureTime = null;
        }
        else {
            flightCheckoutApprovalJson.departureTime = airline;
        }
        if ((mask & 4096) == 0) {
            flightCheckoutApprovalJson.arrivalTime = null;
        }
        else {
            flightCheckoutApprovalJson.arrivalTime = flightNumber;
        }
        if ((mask & 8192) == 0) {
            flightCheckoutApprovalJson.flightNumber = null;
        }
        else {
            flightCheckoutApprovalJson.flightNumber = priceDetails;
        }
        if ((mask & 16384) == 0) {
            flightCheckoutApprovalJson.paymentSelection = null;
        }
        else {
            flightCheckoutApprovalJson.paymentSelection = paymentSelection;
        }
        flightCheckoutApprovalJson.paymentOptions = (mask & 32768) == 0 ? EmptyList.INSTANCE : paymentOptions;
        // This static store comes after every field assignment; keep it as the last step before
        // the return so the assignments stay ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flightCheckoutApprovalJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of any other type fails here with a ClassCastException before the structure is
        // opened.
        FlightCheckoutApprovalJson flightCheckoutApprovalJson = (FlightCheckoutApprovalJson) value;
        // Also serves as the element index of the merchant field.
        int indexOne = EncoderChecks.checkArguments(encoder, flightCheckoutApprovalJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = FlightCheckoutApprovalJson.childSerializers;
        // Read once; when true, every element below is written, including null strings and default
        // lists.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        int userInfo = flightCheckoutApprovalJson.version;
        // userInfo is skipped when it equals 0, the same value deserialize gives an absent element
        // 0.
        if (encodeDefaults || userInfo != 0) {
            composite.encodeIntElement(serialDescriptor, 0, userInfo);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.merchant != null) {
            // The nullable form is needed because merchant can be null here when defaults are
            // encoded.
            composite.encodeNullableSerializableElement(serialDescriptor, indexOne, CheckoutMerchantJsonSerializer.INSTANCE, flightCheckoutApprovalJson.merchant);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.tripTypeLabel != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, flightCheckoutApprovalJson.tripTypeLabel);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.carrierLabel != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, flightCheckoutApprovalJson.carrierLabel);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.carrierDetail != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, flightCheckoutApprovalJson.carrierDetail);
        }
        // Lists are compared with HatchChatUtils.isDefaultValue instead of a null check, and their
        // strategies are read from the lazy table at the same index deserialize uses.
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(flightCheckoutApprovalJson.slices)) {
            composite.encodeSerializableElement(serialDescriptor, 5, StateUtils.serializerAt(lazySerializers, 5), flightCheckoutApprovalJson.slices);
        }
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(flightCheckoutApprovalJson.passengers)) {
            composite.encodeSerializableElement(serialDescriptor, 6, StateUtils.serializerAt(lazySerializers, 6), flightCheckoutApprovalJson.passengers);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.amount != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, flightCheckoutApprovalJson.amount);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.currency != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, flightCheckoutApprovalJson.currency);
        }
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(flightCheckoutApprovalJson.totals)) {
            composite.encodeSerializableElement(serialDescriptor, 9, StateUtils.serializerAt(lazySerializers, 9), flightCheckoutApprovalJson.totals);
        }
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(flightCheckoutApprovalJson.legalLinks)) {
            composite.encodeSerializableElement(serialDescriptor, 10, StateUtils.serializerAt(lazySerializers, 10), flightCheckoutApprovalJson.legalLinks);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.departureTime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, flightCheckoutApprovalJson.departureTime);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.arrivalTime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, flightCheckoutApprovalJson.arrivalTime);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.flightNumber != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, flightCheckoutApprovalJson.flightNumber);
        }
        if (encodeDefaults || flightCheckoutApprovalJson.paymentSelection != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, PaymentSelectionJsonSerializer.INSTANCE, flightCheckoutApprovalJson.paymentSelection);
        }
        if (encodeDefaults || !HatchChatUtils.isDefaultValue(flightCheckoutApprovalJson.paymentOptions)) {
            composite.encodeSerializableElement(serialDescriptor, 15, StateUtils.serializerAt(lazySerializers, 15), flightCheckoutApprovalJson.paymentOptions);
        }
        // Closes the structure opened above; every element write must come before it.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameter serializers are supplied; the same empty array is returned on every
        // call.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public FlightCheckoutApprovalJsonSerializer() {
    }

    /**
     * The static block uses this form to build INSTANCE; the int argument is not used.
     */
    public FlightCheckoutApprovalJsonSerializer(int i) {
    }
}
