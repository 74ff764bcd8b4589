/*
 * Converts PaymentSelectionJson objects, which hold three nullable strings, to and from
 * kotlinx.serialization formats. The static block builds the descriptor once, and it is shared by
 * deserialize and serialize. deserialize reads elements in any order and records each arrival in a
 * bitmask. It then sets every element that never arrived to null. serialize writes a field when it
 * is non-null, or writes all three when the encoder asks for defaults. The element serializer
 * array is supplied entirely by HatchBridge.createSlots3.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.PaymentSelectionJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * KSerializer for PaymentSelectionJson. It holds three nullable strings, and each one defaults to
 * null.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PaymentSelectionJsonSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialised before the static block, which passes it to
     * LayoutHelpers.newNamedEntry. Moving this field lower would pass null.
     */
    public static final PaymentSelectionJsonSerializer INSTANCE = new PaymentSelectionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PaymentSelectionJsonSerializer paymentSelectionJsonSerializer = INSTANCE;
        // The count of 3 matches the three names added below and the three indexes deserialize
        // accepts.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.PaymentSelectionJson", paymentSelectionJsonSerializer, 3);
        keyWriter.addElement("payment_method");
        keyWriter.addElement("payment_type");
        keyWriter.addElement("payment_id");
        descriptor = keyWriter;
    }

    public PaymentSelectionJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer array comes wholly from HatchBridge.createSlots3 rather than
        // being listed here.
        return HatchBridge.createSlots3();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        HatchChatUtils.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The three locals hold the last value read for indexes 0, 1 and 2. The bitmask decides
        // whether each one reaches the result.
        String str = null;
        String str5 = null;
        String str6 = null;
        // Bit n of i is set once element n has been read.
        int i = 0;
        boolean z = true;
        // Loops until decodeElementIndex returns -1. Elements may come in any order, and a
        // repeated index overwrites the earlier read.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = Arrow_OpticsKt.readStringFromSerial(str, serialDescriptor, beginStructure, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str5 = Arrow_OpticsKt.readStringFromSerial(str5, serialDescriptor, beginStructure, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str6 = Arrow_OpticsKt.readStringFromSerial(str6, serialDescriptor, beginStructure, 2);
                i |= 4;
            } else {
                // Any index outside 0 through 2 throws, so an unknown element stops decoding.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        // The structure is ended before the result is built, so a failure here leaves no partly
        // filled object.
        beginStructure.endStructure(serialDescriptor);
        PaymentSelectionJson paymentSelectionJson = new PaymentSelectionJson(0);
        // Example: input that carries indexes 0 and 2 gives i = 1 | 4 = 5. paymentMethod and
        // paymentId take the decoded values, and paymentType becomes null.
        if ((i & 1) == 0) {
            paymentSelectionJson.paymentMethod = null;
        } else {
            paymentSelectionJson.paymentMethod = str;
        }
        if ((i & 2) == 0) {
            paymentSelectionJson.paymentType = null;
        } else {
            paymentSelectionJson.paymentType = str5;
        }
        if ((i & 4) == 0) {
            paymentSelectionJson.paymentId = null;
        } else {
            paymentSelectionJson.paymentId = str6;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return paymentSelectionJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PaymentSelectionJson paymentSelectionJson = (PaymentSelectionJson) obj;
        int needsSelfEncoding = EncoderChecks.checkArguments(encoder, paymentSelectionJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // This is queried once, for element 0, and reused by all three checks. When it is true,
        // every field is written, nulls included.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // A null field is left out of the output. deserialize turns an absent element back into
        // null, so the round trip keeps it null.
        if (shouldEncodeElementDefault || paymentSelectionJson.paymentMethod != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, paymentSelectionJson.paymentMethod);
        }
        if (shouldEncodeElementDefault || paymentSelectionJson.paymentType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, needsSelfEncoding, StringSerializer.INSTANCE, paymentSelectionJson.paymentType);
        }
        if (shouldEncodeElementDefault || paymentSelectionJson.paymentId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, paymentSelectionJson.paymentId);
        }
        // Closes the structure opened above, after the last possible element write.
        beginStructure.endStructure(serialDescriptor);
    }

    public PaymentSelectionJsonSerializer(int i) {
    }
}
