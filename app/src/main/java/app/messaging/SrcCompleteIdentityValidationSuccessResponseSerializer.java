/*
 * Converts SrcCompleteIdentityValidationSuccessResponse to and from a two-element structure.
 * Element 0 is the string type. Element 1 is the non-null result, delegated to
 * CompleteIdentityValidationResultSerializer. The descriptor comes from
 * HatchBridge.messageEventSchema rather than a local static block, yet deserialize still expects
 * exactly indices 0 and 1 in that order of meaning. Both elements are required on input, and the
 * result object must be present because it is read and written through the non-nullable element
 * calls.
 */
package app.messaging;


import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCompleteIdentityValidationSuccessResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcCompleteIdentityValidationSuccessResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SrcCompleteIdentityValidationSuccessResponseSerializer INSTANCE = new SrcCompleteIdentityValidationSuccessResponseSerializer(0);
    /**
     * Built in the field initializer; INSTANCE is declared above it, so it is already set when
     * passed in.
     */
    public static final SerialDescriptor descriptor = HatchBridge.messageEventSchema("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCompleteIdentityValidationSuccessResponse", SrcCompleteIdentityValidationSuccessResponseSerializer.INSTANCE);

    public SrcCompleteIdentityValidationSuccessResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow element indices: string for type, then the nested result serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, CompleteIdentityValidationResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        CompleteIdentityValidationResult completeIdentityValidationResult = null;
        // Bits 1 and 2 record that type and result were seen.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Stops at -1, the signal that no elements remain; input order does not matter.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index beyond 1 is rejected with the exception built by
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // Non-nullable read: a null in the input is not accepted here, unlike the
                // compliance element of the request model.
                completeIdentityValidationResult = (CompleteIdentityValidationResult) beginStructure.decodeSerializableElement(descriptor2, 1, CompleteIdentityValidationResultSerializer.INSTANCE, completeIdentityValidationResult);
                i |= 2;
                continue;
            }
            str = beginStructure.decodeStringElement(descriptor2, 0);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Requires mask 3; input holding only type leaves i at 1, so the result element is
        // reported missing.
        if (3 != (i & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        SrcCompleteIdentityValidationSuccessResponse response = new SrcCompleteIdentityValidationSuccessResponse();
        response.type = str;
        response.result = completeIdentityValidationResult;
        // Volatile store placed after the field writes so they are ordered before the response
        // escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcCompleteIdentityValidationSuccessResponse value = (SrcCompleteIdentityValidationSuccessResponse) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // type is always written at index 0, before the result.
        beginStructure.encodeStringElement(descriptor2, 0, value.type);
        CompleteIdentityValidationResultSerializer resultSerializer = CompleteIdentityValidationResultSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(descriptor2, i, resultSerializer, value.result);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcCompleteIdentityValidationSuccessResponseSerializer(int i) {
    }
}
