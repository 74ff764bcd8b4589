/*
 * Reads and writes CutoverMessageDelta$Operation$MessageDelete as a two-element structure:
 * openMessageId at index 0 and isGlobal at index 1, both required. deserialize loops over the
 * indices the decoder reports and records each one in a bit mask. It builds the object only when
 * both bits are set. serialize writes the two fields by index. The descriptor and the single
 * INSTANCE are created together in the static block, and getDescriptor and the MessageDelete
 * companion hand them out.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CutoverMessageDelta$Operation$MessageDelete$$serializer implements GeneratedSerializer {
    public static final CutoverMessageDelta$Operation$MessageDelete$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        CutoverMessageDelta$Operation$MessageDelete$$serializer cutoverMessageDelta$Operation$MessageDelete$$serializer = new CutoverMessageDelta$Operation$MessageDelete$$serializer(0);
        INSTANCE = cutoverMessageDelta$Operation$MessageDelete$$serializer;
        // The declared size of 2 must match the two addElement calls below. Neither element is
        // optional, so both must appear on decode.
        KeyWriter keyWriter = new KeyWriter("com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta.Operation.MessageDelete", cutoverMessageDelta$Operation$MessageDelete$$serializer, 2);
        keyWriter.addElement("openMessageId");
        keyWriter.addElement("isGlobal");
        descriptor = keyWriter;
    }

    public CutoverMessageDelta$Operation$MessageDelete$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow the descriptor order: a string, then a boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterIsNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        // isGlobal starts false, but that value is never returned by default, because the mask
        // check requires index 1.
        boolean z2 = false;
        // Bit mask of the elements read so far
        int i = 0;
        while (z) {
            // Elements may arrive in any order, and -1 ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 aborts with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        CutoverMessageDelta$Operation$MessageDelete$Companion cutoverMessageDelta$Operation$MessageDelete$Companion = CutoverMessageDelta$Operation$MessageDelete.Companion;
        // 3 means both bits are set. Example: input with only openMessageId leaves i = 1, and 1 &
        // 3 = 1, so decoding fails instead of returning an object with isGlobal set to false.
        if (3 == (i & 3)) {
            CutoverMessageDelta$Operation$MessageDelete cutoverMessageDelta$Operation$MessageDelete = new CutoverMessageDelta$Operation$MessageDelete();
            cutoverMessageDelta$Operation$MessageDelete.openMessageId = str;
            cutoverMessageDelta$Operation$MessageDelete.isGlobal = z2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cutoverMessageDelta$Operation$MessageDelete;
        }
        // Passes the seen mask and the required mask 3 so the missing element names can be
        // reported. The following throw makes sure nothing is returned on this path.
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 3);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CutoverMessageDelta$Operation$MessageDelete cutoverMessageDelta$Operation$MessageDelete = (CutoverMessageDelta$Operation$MessageDelete) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, cutoverMessageDelta$Operation$MessageDelete);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CutoverMessageDelta$Operation$MessageDelete$Companion cutoverMessageDelta$Operation$MessageDelete$Companion = CutoverMessageDelta$Operation$MessageDelete.Companion;
        // openMessageId is written at index 0 through the non-null string encoder.
        beginStructure.encodeStringElement(serialDescriptor, 0, cutoverMessageDelta$Operation$MessageDelete.openMessageId);
        beginStructure.encodeBooleanElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, cutoverMessageDelta$Operation$MessageDelete.isGlobal);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MessageDelete has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CutoverMessageDelta$Operation$MessageDelete$$serializer(int i) {
    }
}
