/*
 * Encodes and decodes a set result that holds an approval id string, a nested payment selection
 * and nested payment details, each optional and nullable. The selection is handled by
 * `PaymentSelectionJsonSerializer.INSTANCE`, and the details are handled by
 * `WalletPaymentDetailsJsonSerializer.INSTANCE` from this package. The same instances are used on
 * both the read and the write side. Decoding tracks seen elements in `initMask` and nulls the
 * missing ones after closing the structure. Encoding writes each non-null field, or every field
 * when `shouldEncodeElementDefault` returns true.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.PaymentSelectionJson;
import com.meta.hatch.ui.chat.permissions.WalletPaymentDetailsJson;
import com.meta.hatch.ui.chat.permissions.WalletSetResultJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WalletSetResultJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletSetResultJsonSerializer INSTANCE = new WalletSetResultJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public WalletSetResultJsonSerializer() {
    }

    static {
        // Three element names are registered in index order: approval_id 0, payment_selection 1
        // and payment_details 2.
        PluginGeneratedSerialDescriptor descriptorBuilder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.WalletSetResultJson", INSTANCE, 3);
        descriptorBuilder.addElement("approval_id", true);
        descriptorBuilder.addElement("payment_selection", true);
        descriptorBuilder.addElement("payment_details", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds the three child slots through `tripleWithSerializer` from the details serializer,
        // a spec from `UiHelpers2.createDefaultSpec` and the selection serializer wrapped by
        // `BuiltinSerializersKt.getNullable`.
        return HatchChatUtils.tripleWithSerializer(WalletPaymentDetailsJsonSerializer.INSTANCE, UiHelpers2.createDefaultSerializer(), BuiltinSerializersKt.getNullable(PaymentSelectionJsonSerializer.INSTANCE));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String approvalId = null;
        PaymentSelectionJson paymentSelectionJson = null;
        WalletPaymentDetailsJson walletPaymentDetailsJson = null;
        int initMask = 0;
        while (true) {
            // Reads element indexes until -1, in whatever order the input has them.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                approvalId = ComposeHelpers.readStringFromSerial(approvalId, serialDescriptor, compositeDecoder, 0);
                initMask |= 1;
            } else if (index == 1) {
                // Decodes the nested selection through its own serializer, and the previous value
                // is passed in for a repeated element.
                paymentSelectionJson = (PaymentSelectionJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, PaymentSelectionJsonSerializer.INSTANCE, paymentSelectionJson);
                initMask |= 2;
            } else if (index != 2) {
                // Only indexes 0 to 2 exist, and any other aborts decoding.
                throw LayoutHelpers.newSized(index);
            } else {
                // The nested details run through the loop in
                // `WalletPaymentDetailsJsonSerializer.deserialize`, so inner fields missing there
                // become null inside this element.
                walletPaymentDetailsJson = (WalletPaymentDetailsJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, WalletPaymentDetailsJsonSerializer.INSTANCE, walletPaymentDetailsJson);
                initMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        WalletSetResultJson walletSetResultJson = new WalletSetResultJson(0);
        // An element absent from the input leaves its bit clear and its field null. For example,
        // `initMask` of 1 yields only `approvalId`.
        if ((initMask & 1) == 0) {
            walletSetResultJson.approvalId = null;
        } else {
            walletSetResultJson.approvalId = approvalId;
        }
        if ((initMask & 2) == 0) {
            walletSetResultJson.paymentSelection = null;
        } else {
            walletSetResultJson.paymentSelection = paymentSelectionJson;
        }
        if ((initMask & 4) == 0) {
            walletSetResultJson.paymentDetails = null;
        } else {
            walletSetResultJson.paymentDetails = walletPaymentDetailsJson;
        }
        // The volatile write orders the three field stores before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return walletSetResultJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletSetResultJson walletSetResultJson = (WalletSetResultJson) obj;
        // element index of the second field, taken from the check's result
        int secondIndex = EncoderChecks.checkArguments(encoder, walletSetResultJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null field is skipped unless `shouldEncodeElementDefault` returns true, and decoding then turns the skipped
        // element back into null.
        if (encodeDefaults || walletSetResultJson.approvalId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, walletSetResultJson.approvalId);
        }
        if (encodeDefaults || walletSetResultJson.paymentSelection != null) {
            PaymentSelectionJsonSerializer selectionSerializer = PaymentSelectionJsonSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, secondIndex, selectionSerializer, walletSetResultJson.paymentSelection);
        }
        if (encodeDefaults || walletSetResultJson.paymentDetails != null) {
            // Uses the same details serializer as the decode branch for index 2, so the nested
            // object round-trips through one class.
            WalletPaymentDetailsJsonSerializer detailsSerializer = WalletPaymentDetailsJsonSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, detailsSerializer, walletSetResultJson.paymentDetails);
        }
        // Closes the structure opened by `beginStructure` once all conditional writes are done.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public WalletSetResultJsonSerializer(int i) {
    }
}
