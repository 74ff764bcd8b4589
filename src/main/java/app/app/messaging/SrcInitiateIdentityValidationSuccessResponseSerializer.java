/*
 * Converts SrcInitiateIdentityValidationSuccessResponse to and from a two-element structure. It
 * holds a required string, correlationId, and a required nested IdentityValidation that
 * InitiateIdentityValidationResultSerializer handles, which in turn decodes its own list.
 * deserialize accepts the elements in any order, tracks them in a bitmask, and rejects input that
 * lacks either one. serialize writes the string and then the nested value, and the descriptor and
 * INSTANCE are static and shared.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse;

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
public final class SrcInitiateIdentityValidationSuccessResponseSerializer implements GeneratedSerializer {
    public static final SrcInitiateIdentityValidationSuccessResponseSerializer INSTANCE = new SrcInitiateIdentityValidationSuccessResponseSerializer(0);
    /**
     * INSTANCE is declared just above, so it is already set when the schema is built from it
     * during class initialisation.
     */
    public static final SerialDescriptor descriptor = HatchBridge.messageEventSchema(
            "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse",
            INSTANCE);

    public SrcInitiateIdentityValidationSuccessResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the element indices: the string is at 0 and the nested result
        // serializer is at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, InitiateIdentityValidationResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        String correlationId = null;
        IdentityValidation validationResult = null;
        int read = 0;
        while (true) {
            // The loop ends when decodeElementIndex returns -1, and an unknown index throws the
            // exception from LayoutHelpers.newSized.
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                correlationId = d.decodeStringElement(desc, 0);
                read |= 1;
            } else if (index == 1) {
                // AaR is given the current validationResult along with the shared
                // InitiateIdentityValidationResultSerializer.INSTANCE.
                validationResult = (IdentityValidation) d.decodeSerializableElement(desc, 1, InitiateIdentityValidationResultSerializer.INSTANCE, validationResult);
                read |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        // required is 3. A payload that has validationResult but no correlationId gives read = 2,
        // and 2 & 3 = 2, so decoding fails.
        int required = 0 | 1 | 2;
        if (required != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            // This is reached only if throwMissingFields returns, and it keeps the response from
            // being built.
            throw ExceptionFactory.createAndThrow();
        }
        SrcInitiateIdentityValidationSuccessResponse response = new SrcInitiateIdentityValidationSuccessResponse();
        response.correlationId = correlationId;
        // Both fields are assigned unconditionally because the required check has already
        // guaranteed that both were decoded.
        response.validationResult = validationResult;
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
        SrcInitiateIdentityValidationSuccessResponse value = (SrcInitiateIdentityValidationSuccessResponse) obj;
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, value.correlationId);
        out.encodeSerializableElement(desc, index, InitiateIdentityValidationResultSerializer.INSTANCE, value.validationResult);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcInitiateIdentityValidationSuccessResponseSerializer(int ignored) {
    }
}
