/*
 * Converts ShippingMoneyJson objects to and from a two-element kotlinx.serialization structure: a
 * nullable Integer amount at index 0 and a nullable String currency at index 1. A single INSTANCE
 * and descriptor are built once at class load. deserialize reads elements until the decoder
 * reports the end, marks each in a bit mask, and then sets absent fields to null. serialize writes
 * only non-null fields unless the encoder asks for all of them.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.ShippingMoneyJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShippingMoneyJsonSerializer implements GeneratedSerializer {
    public static final ShippingMoneyJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ShippingMoneyJsonSerializer shippingMoneyJsonSerializer = new ShippingMoneyJsonSerializer(0);
        INSTANCE = shippingMoneyJsonSerializer;
        // The count of 2 must match the two indices handled in deserialize and the two serializers
        // returned by childSerializers.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.ShippingMoneyJson", shippingMoneyJsonSerializer, 2);
        keyWriter.addElement("amount");
        keyWriter.addElement("currency");
        descriptor = keyWriter;
    }

    public ShippingMoneyJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableAmount = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // The helper combines the string serializer and the nullable int serializer; deserialize
        // and serialize treat index 0 as the int amount and index 1 as the string currency.
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, nullableAmount);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer amount = null;
        String currency = null;
        // Bit n is set once element n has been read.
        int readMask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain, so the loop exits and the object is built after it; any
            // index other than 0 or 1 throws.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    currency = ComposeHelpers.readStringFromSerial(currency, serialDescriptor, beginStructure, 1);
                    readMask |= 2;
                } else {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
            } else {
                amount = ComposeHelpers.readIntFromSerial(amount, serialDescriptor, beginStructure, 0);
                readMask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        ShippingMoneyJson shippingMoneyJson = new ShippingMoneyJson(0);
        // Example: input holding only currency gives readMask 2, so 2 & 1 is 0 and amount becomes
        // null while currency keeps the text that was read.
        if ((readMask & 1) == 0) {
            shippingMoneyJson.amount = null;
        } else {
            shippingMoneyJson.amount = amount;
        }
        if ((readMask & 2) == 0) {
            shippingMoneyJson.currency = null;
        } else {
            shippingMoneyJson.currency = currency;
        }
        // Store fence before the object is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shippingMoneyJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShippingMoneyJson shippingMoneyJson = (ShippingMoneyJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, shippingMoneyJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // When set, every element is written, including those holding defaults.
        boolean encodeAll = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // With encodeAll false, an object whose amount and currency are both null writes an empty
        // structure.
        if (encodeAll || shippingMoneyJson.amount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, shippingMoneyJson.amount);
        }
        if (encodeAll || shippingMoneyJson.currency != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, shippingMoneyJson.currency);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ShippingMoneyJsonSerializer(int i) {}
}
