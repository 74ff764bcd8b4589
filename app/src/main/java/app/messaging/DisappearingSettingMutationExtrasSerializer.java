/*
 * Converts DisappearingSettingMutationExtras to and from a two-element structure holding a long
 * and a boolean, both required. The static block builds the shared descriptor once. deserialize
 * takes the elements in any order, marks each in a two-bit mask, and builds the object only after
 * confirming that both arrived. serialize always writes both elements, so no value depends on a
 * default in either direction.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.extras.disappearingsetting.DisappearingSettingMutationExtras;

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
public final class DisappearingSettingMutationExtrasSerializer implements GeneratedSerializer {
    public static final DisappearingSettingMutationExtrasSerializer INSTANCE = new DisappearingSettingMutationExtrasSerializer(0);
    public static final SerialDescriptor descriptor;

    public DisappearingSettingMutationExtrasSerializer() {
    }

    public DisappearingSettingMutationExtrasSerializer(int i) {
    }

    static {
        // The count 2 must match the two slots of childSerializers and the two indices that
        // deserialize accepts.
        KeyWriter keyWriter = LayoutHelpers.createDescriptor("com.facebook.xapp.messaging.modularsync.mutation.extras.disappearingsetting.DisappearingSettingMutationExtras", INSTANCE, 2);
        keyWriter.addElement("entryPoint");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        keyWriter.addElement("useSavedSettings");
        keyWriter.pushAnnotation(new ProbeAnnotation());
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is the long read into timerDuration and slot 1 is the boolean read into enabled,
        // in descriptor order.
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
        // Reads until decodeElementIndex returns -1. Index 0 sets bit 1 and index 1 sets bit 2,
        // and a repeated index overwrites the earlier value.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                // Both elements are required.
                if (3 != (i & 3)) {
                    // For example, input carrying only index 1 leaves i = 2, and 2 & 3 = 2 differs
                    // from 3, so element 0 is reported missing.
                    MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
                    throw ExceptionFactory.createAndThrow();
                }
                DisappearingSettingMutationExtras disappearingSettingMutationExtras = new DisappearingSettingMutationExtras();
                // The fields are assigned only after the mask check passes, so a returned object
                // never keeps the starting 0 and false from an element that was absent.
                disappearingSettingMutationExtras.timerDuration = j;
                disappearingSettingMutationExtras.enabled = z;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return disappearingSettingMutationExtras;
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
        DisappearingSettingMutationExtras disappearingSettingMutationExtras = (DisappearingSettingMutationExtras) o;
        int i = 0;
        if (EncoderChecks.checkArguments(encoder, disappearingSettingMutationExtras)) {
            i = 1;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, disappearingSettingMutationExtras.timerDuration);
        compositeEncoder.encodeBooleanElement(serialDescriptor, i, disappearingSettingMutationExtras.enabled);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
