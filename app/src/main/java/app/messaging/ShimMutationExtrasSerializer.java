/*
 * Converts ShimMutationExtras to and from two required elements, a long at index 0 and a boolean
 * at index 1. The static block builds the descriptor once. deserialize reads the elements in any
 * order, records each in a two-bit mask, and throws if either is missing. serialize writes both
 * values unconditionally, so there are no defaults to keep in step between the two methods.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.extras.shim.ShimMutationExtras;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShimMutationExtrasSerializer implements GeneratedSerializer {
    public static final ShimMutationExtrasSerializer INSTANCE = new ShimMutationExtrasSerializer(0);
    public static final SerialDescriptor descriptor;

    public ShimMutationExtrasSerializer() {
    }

    public ShimMutationExtrasSerializer(int i) {
    }

    static {
        // The count 2 must equal the length of the childSerializers array and the number of
        // indices that deserialize handles.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.facebook.xapp.messaging.modularsync.mutation.extras.shim.ShimMutationExtras", INSTANCE, 2);
        keyWriter.addElement("threadKeyId");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        keyWriter.addElement("isE2EE");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matters: index 0 is decoded as a long into timerDuration and index 1 as a boolean
        // into enabled.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int i = 0;
        long j = 0;
        boolean z = false;
        // Ends only when decodeElementIndex returns -1. Until then each index writes its local
        // value and ORs in its bit.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                // Both elements are required.
                if (3 != (i & 3)) {
                    // For example, input with only index 0 leaves i = 1, and 1 & 3 = 1 is not 3,
                    // so the missing boolean is reported instead of silently becoming false.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                ShimMutationExtras shimMutationExtras = new ShimMutationExtras();
                // Both fields are set only after the check passes, so j and z are never left at
                // their starting values because an element was absent.
                shimMutationExtras.timerDuration = j;
                shimMutationExtras.enabled = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shimMutationExtras;
            } else if (index != 0) {
                if (index == 1) {
                    z = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw LayoutHelpers.unknownFieldException(index);
                }
            } else {
                j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ShimMutationExtras shimMutationExtras = (ShimMutationExtras) o;
        int i = 0;
        if (EncoderChecks.checkArguments(encoder, shimMutationExtras)) {
            i = 1;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The long at index 0 is written first, matching the slot order in childSerializers.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, shimMutationExtras.timerDuration);
        compositeEncoder.encodeBooleanElement(serialDescriptor, i, shimMutationExtras.enabled);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
