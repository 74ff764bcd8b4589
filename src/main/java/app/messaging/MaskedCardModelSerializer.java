/*
 * Converts MaskedCardModel objects to and from a structure of ten optional nullable elements, in
 * the order of the model's equality: maskedNumber, lastFour, cardholderName, expirationMonth,
 * expirationYear, brand, digitalCardData, dcf, cardType and network. The two nested objects go
 * through DigitalCardDataSerializer and DcfSerializer, the others are strings. deserialize keeps
 * each value read with bit 1 << index in a mask and leaves the fields not read null. serialize
 * writes the fields in index order, skipping null ones unless the encoder requests defaults.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.Dcf;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.DigitalCardData;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MaskedCardModelSerializer implements GeneratedSerializer {
    public static final MaskedCardModelSerializer INSTANCE = new MaskedCardModelSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The count of 10 fixes indexes 0 to 9, given to the names in the order they are added.
        KeyWriter descriptor = new KeyWriter("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel", INSTANCE, 10);
        descriptor.addElement("maskedNumber", true);
        descriptor.addElement("lastFour", true);
        descriptor.addElement("cardholderName", true);
        descriptor.addElement("expirationMonth", true);
        descriptor.addElement("expirationYear", true);
        descriptor.addElement("brand", true);
        descriptor.addElement("digitalCardData", true);
        descriptor.addElement("dcf", true);
        descriptor.addElement("cardType", true);
        descriptor.addElement("network", true);
        DESCRIPTOR = descriptor;
    }

    public MaskedCardModelSerializer() {}

    public MaskedCardModelSerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{string, string, string, string, string, string,
                BuiltinSerializersKt.getNullable(DigitalCardDataSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DcfSerializer.INSTANCE), string, string};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Slots 0 to 5, 8 and 9 hold strings, 6 the DigitalCardData and 7 the Dcf.
        Object[] values = new Object[10];
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            KSerializer serializer;
            if (index == 6) {
                serializer = DigitalCardDataSerializer.INSTANCE;
            } else if (index == 7) {
                serializer = DcfSerializer.INSTANCE;
            } else if (index >= 0 && index < 10) {
                serializer = StringSerializer.INSTANCE;
            } else {
                throw LayoutHelpers.newSized(index);
            }
            // A repeated element is read with the earlier value at hand and replaces it.
            values[index] = compositeDecoder.decodeNullableSerializableElement(descriptor, index, serializer, values[index]);
            seen |= 1 << index;
        }
        compositeDecoder.endStructure(descriptor);
        MaskedCardModel card = new MaskedCardModel(0);
        card.maskedNumber = (seen & 1) == 0 ? null : (String) values[0];
        card.lastFour = (seen & 2) == 0 ? null : (String) values[1];
        card.cardholderName = (seen & 4) == 0 ? null : (String) values[2];
        card.expirationMonth = (seen & 8) == 0 ? null : (String) values[3];
        card.expirationYear = (seen & 16) == 0 ? null : (String) values[4];
        card.brand = (seen & 32) == 0 ? null : (String) values[5];
        card.digitalCardData = (seen & 64) == 0 ? null : (DigitalCardData) values[6];
        card.dcf = (seen & 128) == 0 ? null : (Dcf) values[7];
        card.cardType = (seen & 256) == 0 ? null : (String) values[8];
        card.network = (seen & 512) == 0 ? null : (String) values[9];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return card;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        MaskedCardModel card = (MaskedCardModel) o;
        EncoderChecks.checkArguments(encoder, card);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The default-encoding flag is read once and used for all ten elements.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        Object[] values = {card.maskedNumber, card.lastFour, card.cardholderName, card.expirationMonth,
                card.expirationYear, card.brand, card.digitalCardData, card.dcf, card.cardType, card.network};
        for (int index = 0; index < values.length; index++) {
            if (encodeDefaults || values[index] != null) {
                KSerializer serializer = index == 6 ? DigitalCardDataSerializer.INSTANCE
                        : index == 7 ? DcfSerializer.INSTANCE : StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, index, serializer, values[index]);
            }
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
