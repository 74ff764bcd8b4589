/*
 * Converts BrowserLeaseRequestJson, which has a single required string element at index 0, to and
 * from a serialized structure. deserialize reads that one element and throws through
 * MissingFieldHelper when it is absent. serialize always writes the element, with no check for
 * defaults. The shared descriptor from the static block carries the one required name.
 */
package app.messaging;

import com.meta.hatch.ui.status.browser.data.BrowserLeaseRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class BrowserLeaseRequestJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final BrowserLeaseRequestJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        BrowserLeaseRequestJsonSerializer browserleaserequestjsonserializer = new BrowserLeaseRequestJsonSerializer(0);
        INSTANCE = browserleaserequestjsonserializer;
        // With size 1, only index 0 is valid, and addRequiredElement marks it as an element that
        // must appear in the input.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.status.browser.data.BrowserLeaseRequestJson", browserleaserequestjsonserializer, 1);
        pluginGeneratedSerialDescriptor.addRequiredElement("lease_id");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public BrowserLeaseRequestJsonSerializer() {
    }

    public BrowserLeaseRequestJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex != 0) {
                throw LayoutHelpers.newSized(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // A plain assignment is enough because only one bit exists; a repeated element
                // just overwrites str and leaves i at 1.
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // If no element was read, the mask is 0 and 1 != 0, so decoding stops here with the
        // missing field reported against the descriptor. The throw statement also stops the branch
        // from falling through to object construction.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(descriptor2, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        BrowserLeaseRequestJson browserleaserequestjson = new BrowserLeaseRequestJson();
        browserleaserequestjson.leaseId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return browserleaserequestjson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BrowserLeaseRequestJson browserleaserequestjson = (BrowserLeaseRequestJson) obj;
        // Both arguments are checked before any output is started.
        Preconditions2.checkEncoderArg(encoder);
        Preconditions2.checkValueArg(browserleaserequestjson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // leaseId is written unconditionally, because the required element is never skipped.
        beginStructure.encodeStringElement(serialDescriptor, 0, browserleaserequestjson.leaseId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
