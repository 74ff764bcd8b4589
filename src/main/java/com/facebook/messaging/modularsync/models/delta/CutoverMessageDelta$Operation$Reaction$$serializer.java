/*
 * Reads and writes CutoverMessageDelta$Operation$Reaction as four elements: openMessageId,
 * actorFbid, reaction and reactionTimestampMs at indices 0 to 3. The descriptor requires all four,
 * though reaction itself may be null, so a present but null element satisfies the mask while an
 * absent one does not. deserialize collects values in any order and sets one mask bit per index.
 * It builds the object only when all four bits are set. serialize writes every element back,
 * including a null reaction.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import kotlinx.serialization.internal.LongSerializer;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CutoverMessageDelta$Operation$Reaction$$serializer implements GeneratedSerializer {
    public static final CutoverMessageDelta$Operation$Reaction$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        CutoverMessageDelta$Operation$Reaction$$serializer cutoverMessageDelta$Operation$Reaction$$serializer = new CutoverMessageDelta$Operation$Reaction$$serializer(0);
        INSTANCE = cutoverMessageDelta$Operation$Reaction$$serializer;
        // Four elements, none optional. The addElement order fixes indices 0 to 3, which the
        // decode branches and encode calls use.
        KeyWriter keyWriter = new KeyWriter("com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta.Operation.Reaction", cutoverMessageDelta$Operation$Reaction$$serializer, 4);
        keyWriter.addElement("openMessageId");
        keyWriter.addElement("actorFbid");
        keyWriter.addElement("reaction");
        keyWriter.addElement("reactionTimestampMs");
        descriptor = keyWriter;
    }

    public CutoverMessageDelta$Operation$Reaction$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order is string, long, nullable string, long. The one LongSerializer instance serves
        // both long fields.
        return new KSerializer[]{serialDescriptors, longSerializer, BuiltinSerializersKt.getNullable(serialDescriptors), longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterIsNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // Bit mask of the elements read so far
        int i = 0;
        long j = 0;
        // Both longs start at 0, but those values never reach the object, because every index is
        // required.
        long j2 = 0;
        String str2 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. For the plain string and long elements, a repeated index
            // overwrites the earlier value, so the last one read wins.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                j = beginStructure.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // reaction is decoded through a nullable string serializer, so null is a legal
                // value and still sets bit 4.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                j2 = beginStructure.decodeLongElement(serialDescriptor, 3);
                i |= 8;
            } else {
                // An index above 3 aborts with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        CutoverMessageDelta$Operation$Reaction$Companion cutoverMessageDelta$Operation$Reaction$Companion = CutoverMessageDelta$Operation$Reaction.Companion;
        // 15 is bits 1, 2, 4 and 8 together. Example: input lacking reactionTimestampMs gives i =
        // 7, and 7 & 15 = 7, so decoding fails instead of leaving the timestamp at 0.
        if (15 == (i & 15)) {
            CutoverMessageDelta$Operation$Reaction cutoverMessageDelta$Operation$Reaction = new CutoverMessageDelta$Operation$Reaction();
            cutoverMessageDelta$Operation$Reaction.openMessageId = str;
            cutoverMessageDelta$Operation$Reaction.actorFbid = j;
            cutoverMessageDelta$Operation$Reaction.reaction = str2;
            cutoverMessageDelta$Operation$Reaction.reactionTimestampMs = j2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cutoverMessageDelta$Operation$Reaction;
        }
        // Reports which bits of 15 are missing from i. The following throw keeps this path from
        // returning.
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 15);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CutoverMessageDelta$Operation$Reaction cutoverMessageDelta$Operation$Reaction = (CutoverMessageDelta$Operation$Reaction) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, cutoverMessageDelta$Operation$Reaction);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CutoverMessageDelta$Operation$Reaction$Companion cutoverMessageDelta$Operation$Reaction$Companion = CutoverMessageDelta$Operation$Reaction.Companion;
        beginStructure.encodeStringElement(serialDescriptor, 0, cutoverMessageDelta$Operation$Reaction.openMessageId);
        beginStructure.encodeLongElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, cutoverMessageDelta$Operation$Reaction.actorFbid);
        // reaction is written even when null, because it is a required element that decoding
        // expects to find.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cutoverMessageDelta$Operation$Reaction.reaction);
        // The timestamp goes to index 3, the last slot of the descriptor.
        beginStructure.encodeLongElement(serialDescriptor, 3, cutoverMessageDelta$Operation$Reaction.reactionTimestampMs);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CutoverMessageDelta$Operation$Reaction$$serializer(int i) {
    }
}
