/*
 * Serializes SrcInitSuccessResponse as two required strings, message at index 0 and network at
 * index 1, under a descriptor built in the static block. deserialize gathers whichever elements
 * the decoder reports and marks each one in a bitmask. It builds the response only when both have
 * arrived, and serialize writes the two strings in index order. INSTANCE is created before the
 * static block runs, so the descriptor can refer to it.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitSuccessResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class SrcInitSuccessResponseSerializer implements GeneratedSerializer {
    public static final SrcInitSuccessResponseSerializer INSTANCE = new SrcInitSuccessResponseSerializer(0);
    public static final SerialDescriptor descriptor;

    public SrcInitSuccessResponseSerializer() {
    }

    static {
        // The capacity of 2 equals the two element calls below, and their order defines index 0 as
        // message and index 1 as network.
        KeyWriter desc = LayoutHelpers.newNamedEntry(
                "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitSuccessResponse",
                INSTANCE, 2);
        desc.element("message");
        desc.element("network");
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        String message = null;
        String network = null;
        int read = 0;
        // Elements can arrive in any order. The loop stops when decodeElementIndex returns -1 and
        // throws for any index other than 0 or 1.
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                message = d.decodeStringElement(desc, 0);
                read |= 1;
            } else if (index == 1) {
                network = d.decodeStringElement(desc, 1);
                read |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // required is 1 | 2 = 3. Input that carries only network gives read = 2, and 2 & 3 = 2 is
        // not 3, so the missing message is reported.
        int required = 0 | 1 | 2;
        if (required != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            // This is reached only if throwMissingFields returns. It keeps the method from
            // building a response that lacks a required string.
            throw ExceptionFactory.createAndThrow();
        }
        SrcInitSuccessResponse response = new SrcInitSuccessResponse();
        response.message = message;
        // Both fields are assigned unconditionally because the check above has already proved that
        // each one was decoded.
        response.network = network;
        // Store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SrcInitSuccessResponse value = (SrcInitSuccessResponse) obj;
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, value.message);
        out.encodeStringElement(desc, index, value.network);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcInitSuccessResponseSerializer(int ignored) {
    }
}
