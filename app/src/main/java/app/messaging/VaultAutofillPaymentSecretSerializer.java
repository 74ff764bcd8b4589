/*
 * kotlinx.serialization serializer of VaultAutofillPaymentSecret: four optional, nullable elements
 * (cardNumber, cvv: strings; expiryMonth, expiryYear: ints). A null element is written only when
 * the format asks for defaults; one missing from the input stays null.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentSecret;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One shared instance serves all callers. Indices 0 to 3 mean cardNumber, cvv, expiryMonth and
 * expiryYear in the descriptor, childSerializers, serialize and deserialize, so they must change
 * together.
 */
public final class VaultAutofillPaymentSecretSerializer implements GeneratedSerializer {
    public static final VaultAutofillPaymentSecretSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor because the descriptor is built around it. The
        // count 4 matches the four addElement calls.
        VaultAutofillPaymentSecretSerializer instance = new VaultAutofillPaymentSecretSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor(
                "com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentSecret", instance, 4);
        // The true flag makes each element optional, so input missing any of them still decodes.
        elements.addElement("cardNumber", true);
        elements.addElement("cvv", true);
        elements.addElement("expiryMonth", true);
        elements.addElement("expiryYear", true);
        descriptor = elements;
    }

    private VaultAutofillPaymentSecretSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // All four children are wrapped nullable, the two ints included, because the expiry fields
        // are boxed Integer values that may be null.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException for an object of any other type.
        VaultAutofillPaymentSecret value = (VaultAutofillPaymentSecret) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // For example, a secret with only cvv set, written by a format that skips defaults, puts
        // out index 1 alone. The other three are null, and both tests fail for them.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.cardNumber != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.cardNumber);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.cvv != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.cvv);
        }
        // Null is the default here too, so a zero month is not a default and is written like any
        // other number.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.expiryMonth != null) {
            // The plain IntSerializer is given since the nullable encode call writes a null
            // itself. A non-null Integer is unboxed by that serializer.
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.expiryMonth);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.expiryYear != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.expiryYear);
        }
        // This closes the structure begun above. Leaving it out would leave the encoder
        // unfinished.
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Decoding fills a fresh default object, so any element the input lacks stays as that
        // object starts it.
        VaultAutofillPaymentSecret value = new VaultAutofillPaymentSecret();
        while (true) {
            // Elements can come in any order. -1 is CompositeDecoder.DECODE_DONE, which ends the
            // loop.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The field's current value is passed as the previous value. A key that appears
                // twice keeps its later value.
                value.cardNumber = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.cardNumber);
            } else if (index == 1) {
                value.cvv = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.cvv);
            } else if (index == 2) {
                // The result is cast to Integer rather than int, so a null read from the input is
                // stored as null and not unboxed.
                value.expiryMonth = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.expiryMonth);
            } else if (index == 3) {
                value.expiryYear = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.expiryYear);
            } else {
                // An index above 3 is one the descriptor doesn't declare, and decoding stops here
                // with this exception.
                throw new UnknownFieldException(index);
            }
        }
        // The decoder ends only after DECODE_DONE, and the filled object is returned.
        input.endStructure(serialDescriptor);
        return value;
    }
}
