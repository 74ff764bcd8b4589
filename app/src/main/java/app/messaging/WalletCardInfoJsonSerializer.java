/*
 * Encodes and decodes a wallet card's info with two nullable string elements, brand at index 0 and
 * last4 at index 1. An element that never arrives stays null, and serialize writes an element only
 * when shouldEncodeElementDefault holds or its value is non-null.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.WalletCardInfoJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer that a kotlinx format uses for a wallet card info object. Formats reach it through
 * INSTANCE, read its shape from the static descriptor, and call deserialize or serialize. Both
 * directions go element by element by index, brand as 0 and last4 as 1. Each element uses the same
 * nullable string serializer, so a JSON null and an absent key both end as a null field.
 */
public final class WalletCardInfoJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final WalletCardInfoJsonSerializer INSTANCE = new WalletCardInfoJsonSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two addElement calls. Their order fixes the
        // indices that childSerializers, deserialize and serialize all rely on.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.chat.permissions.WalletCardInfoJson", INSTANCE, 2);
        // Marking each element optional means input lacking it decodes without error, leaving the
        // field null.
        descriptorBuilder.addElement("brand", true);
        descriptorBuilder.addElement("last4", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves both slots, listed in element order.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableString, nullableString};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String brand = null;
        String last4 = null;
        while (true) {
            // A return of -1 means no elements remain. A format may hand back indices in any
            // order, and a repeated key simply overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                brand = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, brand);
            } else if (index == 1) {
                last4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, last4);
            } else {
                // Any index other than 0 or 1 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a format error at the end
        // surfaces before any result is returned.
        compositeDecoder.endStructure(serialDescriptor);
        WalletCardInfoJson walletCardInfoJson = new WalletCardInfoJson();
        walletCardInfoJson.brand = brand;
        walletCardInfoJson.last4 = last4;
        return walletCardInfoJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WalletCardInfoJson walletCardInfoJson = (WalletCardInfoJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // For example, with brand null and a format that skips defaults, element 0 is not written
        // and the output carries only last4.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || walletCardInfoJson.brand != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, walletCardInfoJson.brand);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || walletCardInfoJson.last4 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, walletCardInfoJson.last4);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so there are no serializers to hand out.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
