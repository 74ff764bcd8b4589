/*
 * kotlinx.serialization serializer of VaultAutofillPaymentItem: two optional, nullable elements
 * (metadata, secret), each through its own type's serializer. A null element is written only when
 * the format asks for defaults; one missing from the input stays null.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentItem;
import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentMetadata;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A single shared instance serves every caller. The element indices must agree across the
 * descriptor, childSerializers, serialize and deserialize: 0 is metadata and 1 is secret.
 */
public final class VaultAutofillPaymentItemSerializer implements GeneratedSerializer {
    public static final VaultAutofillPaymentItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The instance is built before the descriptor because the descriptor's constructor takes
        // it as its generated serializer. The count 2 must match the two addElement calls below.
        VaultAutofillPaymentItemSerializer instance = new VaultAutofillPaymentItemSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor(
                "com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentItem", instance, 2);
        // The true flag marks the element optional. Decoding then accepts input without it and
        // keeps the value the new object starts with.
        elements.addElement("metadata", true);
        elements.addElement("secret", true);
        descriptor = elements;
    }

    private VaultAutofillPaymentItemSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the descriptor's indices. getNullable wraps each child serializer so
        // that a null passes as null instead of reaching a serializer that expects an object.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(VaultAutofillPaymentMetadataSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(VaultAutofillPaymentSecretSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The item has no type parameters, so it hands out the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A value of any other type fails here with ClassCastException, before any structure is
        // begun.
        VaultAutofillPaymentItem value = (VaultAutofillPaymentItem) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // For example, with a format that skips defaults and a null metadata, both tests are false
        // and index 0 is left out. A non-null metadata is written under any format.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.metadata != null) {
            // The plain metadata serializer is given because encodeNullableSerializableElement
            // deals with a null itself, which gets here only when the format writes defaults.
            output.encodeNullableSerializableElement(serialDescriptor, 0, VaultAutofillPaymentMetadataSerializer.INSTANCE, value.metadata);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.secret != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, VaultAutofillPaymentSecretSerializer.INSTANCE, value.secret);
        }
        // Every beginStructure needs this call, or the encoder stays inside the item's structure.
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Decoding fills a fresh default object, so elements absent from the input keep its
        // initial values.
        VaultAutofillPaymentItem value = new VaultAutofillPaymentItem();
        while (true) {
            // Elements arrive in the input's order, not the descriptor's. -1 is
            // CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The field's current value goes in as the previous value. If the input repeats
                // the key, the later element replaces the earlier one.
                value.metadata = (VaultAutofillPaymentMetadata) input.decodeNullableSerializableElement(serialDescriptor, 0, VaultAutofillPaymentMetadataSerializer.INSTANCE, value.metadata);
            } else if (index == 1) {
                value.secret = (VaultAutofillPaymentSecret) input.decodeNullableSerializableElement(serialDescriptor, 1, VaultAutofillPaymentSecretSerializer.INSTANCE, value.secret);
            } else {
                // Any index outside 0 and 1 is an element this descriptor does not declare, and it
                // stops decoding.
                throw new UnknownFieldException(index);
            }
        }
        // The decoder is closed only after DECODE_DONE, and then the filled object is returned.
        input.endStructure(serialDescriptor);
        return value;
    }
}
