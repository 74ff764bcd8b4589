/*
 * kotlinx.serialization serializer of StripeLinkCheckoutApprovalJson, with the snake_case element
 * names of the hatch approval payloads: status (0), checkout_id, merchant_id, currency, email,
 * customer_id, return_url, expires_at, payment_selection and line_items (9). Every element is
 * optional: decoding keeps the default of a missing one (status 0, line_items empty, the rest
 * null), and encoding leaves out an element at its default unless the format asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.PaymentSelectionJson;
import com.meta.hatch.ui.chat.permissions.StripeLinkCheckoutApprovalJson;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * A single shared instance serves every call, and the static block builds the one descriptor that
 * all methods pass to the encoder and decoder. The order of the addElement calls fixes each
 * element's index, and serialize, deserialize and childSerializers all address elements by those
 * indices, so the three must keep the same order. Encoding writes elements in index order.
 * Decoding accepts them in whatever order the input gives.
 */
public final class StripeLinkCheckoutApprovalJsonSerializer implements GeneratedSerializer {
    public static final StripeLinkCheckoutApprovalJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        StripeLinkCheckoutApprovalJsonSerializer instance = new StripeLinkCheckoutApprovalJsonSerializer();
        INSTANCE = instance;
        // The element count of 10 must equal the number of addElement calls below, and the second
        // argument of each call marks that element as optional.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.chat.permissions.StripeLinkCheckoutApprovalJson", instance, 10);
        elements.addElement("status", true);
        elements.addElement("checkout_id", true);
        elements.addElement("merchant_id", true);
        elements.addElement("currency", true);
        elements.addElement("email", true);
        elements.addElement("customer_id", true);
        elements.addElement("return_url", true);
        elements.addElement("expires_at", true);
        elements.addElement("payment_selection", true);
        elements.addElement("line_items", true);
        descriptor = elements;
    }

    private StripeLinkCheckoutApprovalJsonSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable String serializer covers all six string elements, indices 1 to 6.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Position in this array is the element index, so index 7 is the nullable Long for
        // expires_at and index 9 is the list serializer. That list serializer comes from position
        // 9 of the model's own childSerializers array, the same lookup that serialize and
        // deserialize use.
        return new KSerializer[]{
            IntSerializer.INSTANCE, nullableString, nullableString, nullableString, nullableString,
            nullableString, nullableString, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(PaymentSelectionJsonSerializer.INSTANCE),
            StateUtils.serializerAt(StripeLinkCheckoutApprovalJson.childSerializers, 9)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StripeLinkCheckoutApprovalJson value = (StripeLinkCheckoutApprovalJson) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // For example, a status of 0 is skipped by default, while a status of 2 is written as
        // element 0.
        if (output.shouldEncodeElementDefault(desc, 0) || value.status != 0) {
            output.encodeIntElement(desc, 0, value.status);
        }
        // The array order matches indices 1 to 6, and the loop writes strings[i] as element i + 1.
        // So i = 0 writes checkout_id, and i = 5 writes return_url.
        String[] strings = {value.checkoutId, value.merchantId, value.currency, value.email, value.customerId, value.returnUrl};
        for (int i = 0; i < strings.length; i++) {
            if (output.shouldEncodeElementDefault(desc, i + 1) || strings[i] != null) {
                output.encodeNullableSerializableElement(desc, i + 1, StringSerializer.INSTANCE, strings[i]);
            }
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.expiresAt != null) {
            output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, value.expiresAt);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.paymentSelection != null) {
            output.encodeNullableSerializableElement(desc, 8, PaymentSelectionJsonSerializer.INSTANCE, value.paymentSelection);
        }
        // The list is compared with an empty list by equality, so any empty list is skipped, not
        // only the shared empty instance.
        if (output.shouldEncodeElementDefault(desc, 9) || !Preconditions2.areEqual(value.lineItems, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 9, StateUtils.serializerAt(StripeLinkCheckoutApprovalJson.childSerializers, 9), value.lineItems);
        }
        // Closes the structure that beginStructure opened above.
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The instance starts from its constructor defaults, and each element that never arrives
        // keeps its default.
        StripeLinkCheckoutApprovalJson value = new StripeLinkCheckoutApprovalJson();
        // The six strings are buffered here and copied into the model only after the loop.
        // strings[index - 1] holds element index, so index 4 lands in strings[3], which becomes
        // email.
        String[] strings = new String[6];
        while (true) {
            // The decoder returns the next element index, or DECODE_DONE when the structure has no
            // more elements.
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                value.status = input.decodeIntElement(desc, 0);
            } else if (index >= 1 && index <= 6) {
                // The current buffered value is passed as the previous value, so a repeated
                // element overwrites the earlier one.
                strings[index - 1] = (String) input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, strings[index - 1]);
            } else if (index == 7) {
                value.expiresAt = (Long) input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, value.expiresAt);
            } else if (index == 8) {
                value.paymentSelection = (PaymentSelectionJson) input.decodeNullableSerializableElement(desc, 8, PaymentSelectionJsonSerializer.INSTANCE, value.paymentSelection);
            } else if (index == 9) {
                value.lineItems = (List) input.decodeSerializableElement(desc, 9, StateUtils.serializerAt(StripeLinkCheckoutApprovalJson.childSerializers, 9), value.lineItems);
            } else {
                // Any index outside 0 to 9 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the buffered strings are copied into the model.
        input.endStructure(desc);
        value.checkoutId = strings[0];
        value.merchantId = strings[1];
        value.currency = strings[2];
        value.email = strings[3];
        value.customerId = strings[4];
        value.returnUrl = strings[5];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }
}
