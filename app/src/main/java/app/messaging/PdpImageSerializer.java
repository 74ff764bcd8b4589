/*
 * Converts a product-page image to and from a structure with a single required string element,
 * "url". The shared static descriptor ties index 0 to "url" for both directions. deserialize
 * refuses to build the image unless that element was seen, and serialize always writes it.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpImage;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Synthesized by the kotlinx.serialization compiler plugin for PdpImage.

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PdpImageSerializer implements GeneratedSerializer {

    /**
     * Must be initialised before the static block, which passes it to the descriptor as owner.
     */
    public static final PdpImageSerializer INSTANCE = new PdpImageSerializer(0);

    public static final SerialDescriptor descriptor$delegate;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.shopping.model.PdpImage", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor$delegate = pluginGeneratedSerialDescriptor;
    }

    public PdpImageSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String url = null;
        int mask = 0;
        while (true) {
            // -1 ends the structure. Any index other than 0 is an unknown field and throws
            // immediately.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                throw SerialDescriptorFactory.unknownFieldException(decodeElementIndex);
            }
            // For a repeated "url" the last value is kept. The mask just records that it appeared.
            url = beginStructure.decodeStringElement(descriptor, 0);
            mask = 1;
        }
        beginStructure.endStructure(descriptor);
        // An empty structure leaves mask at 0, and 0 & 1 = 0 triggers the missing-field exception,
        // so url is non-null once the image is built.
        if (1 != (mask & 1)) {
            MissingFieldReporter.report(descriptor, mask, 1);
            throw ThrowHelper.createAndThrow();
        }
        PdpImage pdpImage = new PdpImage();
        pdpImage.url = url;
        // store fence: publishes the fields written above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pdpImage;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor$delegate;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PdpImage value = (PdpImage) obj;
        NullChecks.checkEncoder(encoder);
        NullChecks.checkValue(value);
        SerialDescriptor descriptor = descriptor$delegate;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // url is a required non-null string, so it is written unconditionally at index 0.
        beginStructure.encodeStringElement(descriptor, 0, value.url);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PdpImage is not generic, so nothing is supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PdpImageSerializer(int i) {
    }
}
