/*
 * kotlinx.serialization serializer of VaultAutofillPaymentMetadata: four optional elements
 * (credentialId, lastFour, id: nullable strings; version: an int, 0 by default). An element at its
 * default is written only when the format asks for defaults; one missing from the input keeps it.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentMetadata;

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
 * One shared instance serves every caller. Indices 0 to 3 stand for credentialId, lastFour, id and
 * version in the descriptor, childSerializers, serialize and deserialize alike, so reordering one
 * means reordering all.
 */
public final class VaultAutofillPaymentMetadataSerializer implements GeneratedSerializer {
    public static final VaultAutofillPaymentMetadataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor's constructor takes the instance, so the instance is created first. The
        // count 4 must equal the number of addElement calls.
        VaultAutofillPaymentMetadataSerializer instance = new VaultAutofillPaymentMetadataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor(
                "com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentMetadata", instance, 4);
        // Each true flag makes its element optional, which lets decoding succeed when the input
        // leaves it out.
        elements.addElement("credentialId", true);
        elements.addElement("lastFour", true);
        elements.addElement("id", true);
        elements.addElement("version", true);
        descriptor = elements;
    }

    private VaultAutofillPaymentMetadataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The three strings are wrapped nullable. The int at index 3 is not, because version is a
        // primitive that can't hold null.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // This serializer has no type parameters to serialize.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // An object of another type fails this cast with ClassCastException.
        VaultAutofillPaymentMetadata value = (VaultAutofillPaymentMetadata) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each string element is skipped only when it is null and the format doesn't ask for
        // defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.credentialId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.credentialId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.lastFour != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.lastFour);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.id != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.id);
        }
        // For version the default is 0, not null. With a format that skips defaults, version 0 is
        // left out and version 3 is written. If the format writes defaults, even 0 goes out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.version != 0) {
            // encodeIntElement writes the primitive directly, with no boxing and no null handling.
            output.encodeIntElement(serialDescriptor, 3, value.version);
        }
        // This closes the structure that beginStructure opened, and is needed for the output to be
        // complete.
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Decoding starts from a default object, so a missing version stays 0 and missing strings
        // keep their initial values.
        VaultAutofillPaymentMetadata value = new VaultAutofillPaymentMetadata();
        while (true) {
            // Indices come in the input's order. -1 is CompositeDecoder.DECODE_DONE.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The current value is passed as the previous one. A key repeated in the input
                // leaves the last occurrence in the field.
                value.credentialId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.credentialId);
            } else if (index == 1) {
                value.lastFour = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.lastFour);
            } else if (index == 2) {
                value.id = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.id);
            } else if (index == 3) {
                // Unlike the string elements, the int read takes no previous value. It always
                // replaces version with what the input holds.
                value.version = input.decodeIntElement(serialDescriptor, 3);
            } else {
                // An index beyond 3 has no matching element in the descriptor, so decoding stops
                // with this exception.
                throw new UnknownFieldException(index);
            }
        }
        // The decoder is ended after the loop, and the object then holds every element the input
        // supplied.
        input.endStructure(serialDescriptor);
        return value;
    }
}
