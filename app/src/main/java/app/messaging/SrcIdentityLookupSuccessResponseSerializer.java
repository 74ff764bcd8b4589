/*
 * Converts a SrcIdentityLookupSuccessResponse to and from a two-element kotlinx.serialization
 * structure. Index 0 is a string stored in correlationId, and index 1 is a nested LookupResult
 * that IdentityLookupResultSerializer handles. deserialize accepts elements in whatever order the
 * decoder reports them and records each one in a bitmask. It builds the object only when both
 * elements were seen. serialize writes the string and then the nested value, and every caller
 * shares the static INSTANCE and descriptor.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIdentityLookupSuccessResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class SrcIdentityLookupSuccessResponseSerializer implements GeneratedSerializer {
    public static final SrcIdentityLookupSuccessResponseSerializer INSTANCE = new SrcIdentityLookupSuccessResponseSerializer(0);
    /**
     * This is built once during class initialisation. INSTANCE is declared above this field, so it
     * is already non-null when it is passed in here.
     */
    public static final SerialDescriptor descriptor = HatchBridge.messageEventSchema(
            "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIdentityLookupSuccessResponse",
            INSTANCE);

    public SrcIdentityLookupSuccessResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the element indices: the string serializer is at 0 and the
        // LookupResult serializer is at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, IdentityLookupResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        LookupResult result = null;
        String correlationId = null;
        int read = 0;
        // The loop runs until decodeElementIndex returns -1. Any index other than 0 or 1 ends
        // decoding with the exception built by LayoutHelpers.newSized.
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                correlationId = d.decodeStringElement(desc, 0);
                read |= 1;
            } else if (index == 1) {
                // AaR is handed the current value of result together with the shared
                // IdentityLookupResultSerializer.INSTANCE.
                result = (LookupResult) d.decodeSerializableElement(desc, 1, IdentityLookupResultSerializer.INSTANCE, result);
                read |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // Both bits are required, so required is 1 | 2 = 3. Input that carries only correlationId
        // gives read = 1, and 1 & 3 = 1 differs from 3, so decoding fails instead of returning a
        // response with a null result.
        int required = 0 | 1 | 2;
        if (required != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            // This is reached only if throwMissingFields returns normally. The throw stops the
            // method from going on to construct a half-filled response.
            throw ExceptionFactory.createAndThrow();
        }
        SrcIdentityLookupSuccessResponse response = new SrcIdentityLookupSuccessResponse();
        response.correlationId = correlationId;
        response.identityLookupResult = result;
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
        SrcIdentityLookupSuccessResponse value = (SrcIdentityLookupSuccessResponse) obj;
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, value.correlationId);
        out.encodeSerializableElement(desc, index, IdentityLookupResultSerializer.INSTANCE, value.identityLookupResult);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcIdentityLookupSuccessResponseSerializer(int ignored) {
    }
}
