/*
 * Encodes and decodes a payment details object made of three optional strings. `deserialize` reads
 * element indexes until -1, stores each string in a local and sets one bit of `initMask` for it.
 * The object is then filled from those locals, and any element whose bit is clear is set to null.
 * `serialize` writes each string only when the encoder's `shouldEncodeElementDefault` check is true or the value is
 * non-null. `WalletSetResultJsonSerializer` uses the shared `INSTANCE` for its nested details
 * element.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.WalletPaymentDetailsJson;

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

@kotlin.Deprecated(level = _0U9.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class WalletPaymentDetailsJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletPaymentDetailsJsonSerializer INSTANCE = new WalletPaymentDetailsJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public WalletPaymentDetailsJsonSerializer() {
    }

    static {
        // The three element names come from `HatchBridge.addPaymentFields`, and the count 3 here
        // must equal how many it adds.
        PluginGeneratedSerialDescriptor descriptorBuilder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.WalletPaymentDetailsJson", INSTANCE, 3);
        HatchBridge.addPaymentFields(descriptorBuilder);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Supplies one child serializer slot per element, three in all, in element order.
        return HatchBridge.createSlots3();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String primary = null;
        String secondary = null;
        String tertiary = null;
        int initMask = 0;
        while (true) {
            // Element index i sets bit 1 << i, so indexes 0, 1 and 2 map to mask bits 1, 2 and 4.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The current value is passed back in, so a repeated element replaces what was
                // read before.
                primary = ComposeHelpers.readStringFromSerial(primary, serialDescriptor, compositeDecoder, 0);
                initMask |= 1;
            } else if (index == 1) {
                secondary = ComposeHelpers.readStringFromSerial(secondary, serialDescriptor, compositeDecoder, 1);
                initMask |= 2;
            } else if (index != 2) {
                // Only indexes 0 to 2 are valid, and anything else aborts decoding.
                throw LayoutHelpers.newSized(index);
            } else {
                tertiary = ComposeHelpers.readStringFromSerial(tertiary, serialDescriptor, compositeDecoder, 2);
                initMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        WalletPaymentDetailsJson walletPaymentDetailsJson = new WalletPaymentDetailsJson(0);
        // For input holding only the third element, `initMask` ends at 4, so primary and secondary
        // become null and tertiary gets the decoded string.
        if ((initMask & 1) == 0) {
            walletPaymentDetailsJson.primary = null;
        } else {
            walletPaymentDetailsJson.primary = primary;
        }
        if ((initMask & 2) == 0) {
            walletPaymentDetailsJson.secondary = null;
        } else {
            walletPaymentDetailsJson.secondary = secondary;
        }
        if ((initMask & 4) == 0) {
            walletPaymentDetailsJson.tertiary = null;
        } else {
            walletPaymentDetailsJson.tertiary = tertiary;
        }
        // The volatile write orders the field stores above before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return walletPaymentDetailsJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletPaymentDetailsJson walletPaymentDetailsJson = (WalletPaymentDetailsJson) obj;
        // element index of the second field, taken from the check's result
        int secondIndex = EncoderChecks.checkArguments(encoder, walletPaymentDetailsJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null field is left out of the output unless `shouldEncodeElementDefault` returns true, and decoding then
        // restores it as null because its mask bit stays clear.
        if (encodeDefaults || walletPaymentDetailsJson.primary != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, walletPaymentDetailsJson.primary);
        }
        if (encodeDefaults || walletPaymentDetailsJson.secondary != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, secondIndex, stringSerializer, walletPaymentDetailsJson.secondary);
        }
        if (encodeDefaults || walletPaymentDetailsJson.tertiary != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, walletPaymentDetailsJson.tertiary);
        }
        // Ends the structure begun above, after all three conditional writes.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public WalletPaymentDetailsJsonSerializer(int i) {
    }
}
