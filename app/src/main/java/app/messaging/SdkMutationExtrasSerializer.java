/*
 * Converts SdkMutationExtras to and from a single required string element stored in payload.
 * deserialize loops until the decoder signals the end, fails if the element never appeared, and
 * otherwise builds the object. serialize checks the encoder and the value separately, then writes
 * the one element at index 0.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.extras.sdk.SdkMutationExtras;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SdkMutationExtrasSerializer implements GeneratedSerializer {
    public static final SdkMutationExtrasSerializer INSTANCE = new SdkMutationExtrasSerializer(0);
    public static final SerialDescriptor descriptor;

    public SdkMutationExtrasSerializer() {
    }

    public SdkMutationExtrasSerializer(int i) {
    }

    static {
        // The count 1 matches the single slot of childSerializers and the only index that
        // deserialize accepts.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.facebook.xapp.messaging.modularsync.mutation.extras.sdk.SdkMutationExtras", INSTANCE, 1);
        keyWriter.addElement("sdkThreadId");
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one slot is the entry used for the string element decoded into payload.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int i = 0;
        String str = null;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                // With one element the mask is only ever 0 or 1, which is why the read below
                // assigns i = 1 instead of OR-ing a bit.
                if (1 != (i & 1)) {
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                SdkMutationExtras sdkMutationExtras = new SdkMutationExtras();
                // payload receives the decoded string only after the presence check passes.
                sdkMutationExtras.payload = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sdkMutationExtras;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i = 1;
            } else {
                // Any index other than 0 aborts decoding.
                throw LayoutHelpers.unknownFieldException(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SdkMutationExtras sdkMutationExtras = (SdkMutationExtras) o;
        // These two checks return nothing, so unlike the other serializers here the element index
        // below is always the literal 0.
        Preconditions2.checkNotNullEncoder(encoder);
        Preconditions2.checkNotNullValue(sdkMutationExtras);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, sdkMutationExtras.payload);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
