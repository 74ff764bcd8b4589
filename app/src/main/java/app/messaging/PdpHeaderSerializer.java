/*
 * Converts a product-page header to and from a three-element structure of nullable strings:
 * merchant name, merchant logo URL and brand. merchantName and merchantLogoUrl must appear as keys
 * even though their values may be null. brand may be left out entirely and then decodes as null.
 * deserialize gathers values into locals and a presence mask before building the header. serialize
 * mirrors that by always writing the first two elements and writing brand only when it is set or
 * defaults are requested.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpHeader;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Synthesized by the kotlinx.serialization compiler plugin for PdpHeader.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpHeaderSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block so it is non-null when the descriptor is created with it.
     */
    public static final PdpHeaderSerializer INSTANCE = new PdpHeaderSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.shopping.model.PdpHeader", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("merchantName", false);
        pluginGeneratedSerialDescriptor.addElement("merchantLogoUrl", false);
        pluginGeneratedSerialDescriptor.addElement("brand", true);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public PdpHeaderSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, matching the nullable decode and encode
        // calls below.
        return HatchBridge.createSlots3();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String merchantName = null;
        String merchantLogoUrl = null;
        String brand = null;
        int mask = 0;
        while (true) {
            // -1 ends the loop. Indexes 0, 1 and 2 map to merchantName, merchantLogoUrl and brand,
            // and anything higher throws as unknown.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                // The earlier value is passed back in for a repeated key, and an explicit null is
                // accepted.
                merchantName = Arrow_OpticsKt.readStringFromSerial(merchantName, descriptor, beginStructure, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                merchantLogoUrl = Arrow_OpticsKt.readStringFromSerial(merchantLogoUrl, descriptor, beginStructure, 1);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            } else {
                brand = Arrow_OpticsKt.readStringFromSerial(brand, descriptor, beginStructure, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        // Only bits 0 and 1 are required, so bit 2 for brand is ignored here.
        // {"merchantName":null,"merchantLogoUrl":"x"} gives mask 3 and passes with a null name.
        // Dropping merchantLogoUrl leaves mask 1, and 1 & 3 = 1, so decoding throws.
        if (3 != (mask & 3)) {
            MissingFieldReporter.report(descriptor, mask, 3);
            throw ThrowHelper.createAndThrow();
        }
        PdpHeader pdpHeader = new PdpHeader();
        pdpHeader.merchantName = merchantName;
        pdpHeader.merchantLogoUrl = merchantLogoUrl;
        // A brand that was left out becomes null, the same default that serialize skips.
        pdpHeader.brand = (mask & 4) == 0 ? null : brand;
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pdpHeader;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpHeader value = (PdpHeader) obj;
        // checks the arguments; the result doubles as the index of the "merchantLogoUrl" element
        int logoIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.merchantName);
        beginStructure.encodeNullableSerializableElement(descriptor, logoIndex, stringSerializer, value.merchantLogoUrl);
        // A null brand is omitted unless defaults are requested. A non-null brand is always
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.brand != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.brand);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PdpHeader is not generic, so this is always empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpHeaderSerializer(int i) {
    }
}
