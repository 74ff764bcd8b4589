/*
 * Encodes and decodes a set request whose four string elements are all required and non-nullable.
 * `deserialize` reads each element directly as a string and tracks them in a four-bit `initMask`.
 * Once the structure is closed, it rejects the input unless all four bits are set, and only then
 * fills the object. `serialize` writes all four strings every time, without null or default
 * checks, so the encoded form always carries every element.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.WalletSetRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WalletSetRequestJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletSetRequestJsonSerializer INSTANCE = new WalletSetRequestJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public WalletSetRequestJsonSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.WalletSetRequestJson", INSTANCE, 4);
        // These names are added with `A00`, while the optional fields in the other serializers use
        // `A01` or `A02`, and their order gives approval_id index 0 through payment_id index 3.
        descriptorBuilder.addElement("approval_id", false);
        descriptorBuilder.addElement("payment_method", false);
        descriptorBuilder.addElement("payment_type", false);
        descriptorBuilder.addElement("payment_id", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four slots hold the plain string serializer, not the nullable wrapper from
        // `_4L7.A00` used elsewhere, matching the non-null fields.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String approvalId = null;
        String paymentMethod = null;
        String paymentType = null;
        String paymentId = null;
        int initMask = 0;
        while (true) {
            // The loop reads indexes until -1, and an index may arrive in any order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // `AaW` returns the string for the element directly, with no previous value passed
                // in.
                approvalId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                initMask |= 1;
            } else if (index == 1) {
                paymentMethod = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                initMask |= 2;
            } else if (index == 2) {
                paymentType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                initMask |= 4;
            } else if (index != 3) {
                // Indexes above 3 abort decoding.
                throw LayoutHelpers.newSized(index);
            } else {
                paymentId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                initMask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // all four elements are required
        if (15 != (initMask & 15)) {
            // For example, input lacking payment_type leaves `initMask` at 1 + 2 + 8 = 11, and 11
            // & 15 = 11, so this helper receives the mask and the expected 15 to report what is
            // missing.
            MissingFieldHelper.throwMissingFields(serialDescriptor, initMask, 15);
            // The explicit throw means the branch never reaches construction, whatever the helper
            // call does.
            throw ExceptionFactory.createAndThrow();
        }
        // Reached only with all four bits set, so every field assigned below holds a decoded
        // string.
        WalletSetRequestJson walletSetRequestJson = new WalletSetRequestJson();
        walletSetRequestJson.approvalId = approvalId;
        walletSetRequestJson.paymentMethod = paymentMethod;
        walletSetRequestJson.paymentType = paymentType;
        walletSetRequestJson.paymentId = paymentId;
        // The volatile write orders the four field stores before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return walletSetRequestJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletSetRequestJson walletSetRequestJson = (WalletSetRequestJson) obj;
        // element index of the second field, taken from the check's result
        int secondIndex = BooleanUtils2.checkBoth(encoder, walletSetRequestJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each field is written through `AgU` with no condition, unlike the optional fields
        // elsewhere, so every encoded request contains all four elements.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, walletSetRequestJson.approvalId);
        compositeEncoder.encodeStringElement(serialDescriptor, secondIndex, walletSetRequestJson.paymentMethod);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, walletSetRequestJson.paymentType);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, walletSetRequestJson.paymentId);
        // Closes the structure after the four writes.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public WalletSetRequestJsonSerializer(int i) {
    }
}
