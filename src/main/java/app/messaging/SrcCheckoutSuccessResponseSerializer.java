/*
 * Converts SrcCheckoutSuccessResponse objects to and from kotlinx.serialization encoders and
 * decoders as a two-element structure. Element 0 is the payload string and element 1 is the
 * checkout result, which is delegated to CheckoutResultSerializer; both elements are required on
 * decode.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCheckoutSuccessResponse;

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

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcCheckoutSuccessResponseSerializer implements GeneratedSerializer {
    public static final SrcCheckoutSuccessResponseSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public SrcCheckoutSuccessResponseSerializer() {
    }

    static {
        SrcCheckoutSuccessResponseSerializer srcCheckoutSuccessResponseSerializer = new SrcCheckoutSuccessResponseSerializer(0);
        INSTANCE = srcCheckoutSuccessResponseSerializer;
        // The descriptor comes from HatchBridge.messageEventSchema, given the shared instance; the
        // indices 0 and 1 used below must match its element order.
        descriptor = HatchBridge.messageEventSchema("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCheckoutSuccessResponse", srcCheckoutSuccessResponseSerializer);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 serves the payload string and position 1 the nested checkout result.
        return new KSerializer[]{StringSerializer.INSTANCE, CheckoutResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkDecoderVersion(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String payload = null;
        CheckoutResultModel checkoutResult = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        // Reads elements in any order until the decoder reports -1; a repeated element overwrites
        // the earlier value.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                payload = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than -1, 0 or 1 ends decoding with the exception built here.
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The nested structure is decoded by CheckoutResultSerializer, which yields a
                // CheckoutResultModel; the earlier value, if any, is passed as the previous value.
                checkoutResult = (CheckoutResultModel) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CheckoutResultSerializer.INSTANCE, checkoutResult);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both elements are required. A message carrying only the payload gives seenMask 1, and 1
        // & 3 is not 3, so decoding fails.
        if (3 != (seenMask & 3)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seenMask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        SrcCheckoutSuccessResponse srcCheckoutSuccessResponse = new SrcCheckoutSuccessResponse();
        srcCheckoutSuccessResponse.payload = payload;
        srcCheckoutSuccessResponse.checkoutResult = checkoutResult;
        // store fence so the fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return srcCheckoutSuccessResponse;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcCheckoutSuccessResponse srcCheckoutSuccessResponse = (SrcCheckoutSuccessResponse) o;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, srcCheckoutSuccessResponse);
        CompositeEncoder compositeEncoder = encoder.beginStructure(getDescriptor());
        // Element 0 is always written, with no default check.
        compositeEncoder.encodeStringElement(getDescriptor(), 0, srcCheckoutSuccessResponse.payload);
        compositeEncoder.encodeSerializableElement(getDescriptor(), shouldEncodeDefaults ? 1 : 0, CheckoutResultSerializer.INSTANCE, srcCheckoutSuccessResponse.checkoutResult);
        // Closes the structure opened above.
        compositeEncoder.endStructure(getDescriptor());
    }

    // overload used to create the shared instance
    public SrcCheckoutSuccessResponseSerializer(int ignored) {
    }
}
