/*
 * Converts SrcIsRecognizedSuccessResponse objects to and from a two-element kotlinx.serialization
 * structure. Index 0 is a string that fills correlationId, and index 1 is a nested
 * RecognitionResult handled by IsRecognizedResultSerializer.INSTANCE. The INSTANCE and DESCRIPTOR
 * statics are built once at class load, and the same DESCRIPTOR is passed to every beginStructure,
 * element call and endStructure so the indexes stay aligned. deserialize accepts the elements in
 * any order the decoder reports and insists on both, while serialize writes them in index order.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIsRecognizedSuccessResponse;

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
public final class SrcIsRecognizedSuccessResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before DESCRIPTOR because static fields initialise in textual order and
     * the descriptor factory is given INSTANCE; swapping the two lines would hand it null.
     */
    public static final SrcIsRecognizedSuccessResponseSerializer INSTANCE = new SrcIsRecognizedSuccessResponseSerializer(0);
    public static final SerialDescriptor DESCRIPTOR = HatchBridge.createGeneratedV1("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIsRecognizedSuccessResponse",
            SrcIsRecognizedSuccessResponseSerializer.INSTANCE);

    public SrcIsRecognizedSuccessResponseSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IsRecognizedResultSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String correlationId = null;
        RecognitionResult recognitionResult = null;
        // bit n of i is set once element n has been read
        int i = 0;
        while (true) {
            // The decoder returns -1 when the structure is exhausted; any index other than 0 or 1
            // ends decoding with the exception from newSized.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // The value read so far is passed back in, so a repeated element 1 is decoded with
                // it as the previous value.
                recognitionResult = (RecognitionResult) compositeDecoder.decodeSerializableElement(descriptor, 1, IsRecognizedResultSerializer.INSTANCE, recognitionResult);
                i |= 2;
                continue;
            }
            correlationId = compositeDecoder.decodeStringElement(descriptor, 0);
            i |= 1;
        }
        compositeDecoder.endStructure(descriptor);
        // Both elements are required because mask 3 covers bits 0 and 1. For example i == 2 (only
        // the result seen) gives 2 != 3 and throwMissingFields is called; the throw after it stops
        // the branch from falling through.
        if (3 != (i & 3)) {
            MissingFieldThrower.throwMissingFields(descriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        SrcIsRecognizedSuccessResponse obj = new SrcIsRecognizedSuccessResponse();
        obj.correlationId = correlationId;
        obj.recognitionResult = recognitionResult;
        // The static write comes after every field assignment and before the return, and must keep
        // that position.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcIsRecognizedSuccessResponse value = (SrcIsRecognizedSuccessResponse) o;
        // the result of the argument check is used as the index of the second element
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.correlationId);
        IsRecognizedResultSerializer resultSerializer = IsRecognizedResultSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(descriptor, i, resultSerializer, value.recognitionResult);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcIsRecognizedSuccessResponseSerializer(int i) {}
}
