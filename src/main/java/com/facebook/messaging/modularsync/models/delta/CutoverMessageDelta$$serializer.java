/*
 * Converts CutoverMessageDelta to and from kotlinx.serialization encoders and decoders, using a
 * four-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them and records each index it sees in a bit mask. It builds the
 * object only when the three required elements are present. serialize writes the elements back by
 * the same indices. Both paths take the operation's serializer from
 * CutoverMessageDelta.serializers[2], so the descriptor's element order, the index constants here
 * and that array slot must stay in step.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.LazyValue4;
import kotlinx.serialization.internal.LongSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import app.messaging.EncoderChecks;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.StateUtils;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class CutoverMessageDelta$$serializer implements GeneratedSerializer {
    public static final CutoverMessageDelta$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        CutoverMessageDelta$$serializer cutoverMessageDelta$$serializer = new CutoverMessageDelta$$serializer(0);
        INSTANCE = cutoverMessageDelta$$serializer;
        // The descriptor is named with the model's full class name and sized for four elements.
        // The addElement calls assign indices 0 to 3 in call order, and the decode branches and
        // encode calls depend on that order.
        KeyWriter keyWriter = new KeyWriter("com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta", cutoverMessageDelta$$serializer, 4);
        keyWriter.addElement("sequenceId");
        keyWriter.addElement("threadId");
        keyWriter.addElement("operation");
        // Only offlineThreadingId is optional, which is why decoding accepts input without index 3
        // and serialize may leave it out.
        keyWriter.addOptionalElement("offlineThreadingId");
        descriptor = keyWriter;
    }

    public CutoverMessageDelta$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazyValue4Arr = CutoverMessageDelta.serializers;
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: a long for sequenceId, a string for threadId,
        // the operation serializer from slot 2 of the shared array, and a nullable string for
        // offlineThreadingId.
        return new KSerializer[]{LongSerializer.INSTANCE, serialDescriptors, StateUtils.serializerAt(lazyValue4Arr, 2), BuiltinSerializersKt.getNullable(serialDescriptors)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterIsNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = CutoverMessageDelta.serializers;
        // These locals hold decoded values until the loop ends. Their defaults never reach a
        // required field, because the mask check below rejects input that lacks one.
        CutoverMessageDelta$Operation cutoverMessageDelta$Operation = null;
        long j = 0;
        String str = null;
        // Bit mask of the elements read so far
        int i = 0;
        boolean z = true;
        String str2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements. Any other value picks the field to fill.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = beginStructure.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // The operation is decoded with the serializer held in slot 2 of
                // CutoverMessageDelta.serializers, the same slot serialize uses.
                cutoverMessageDelta$Operation = (CutoverMessageDelta$Operation) StateUtils.decodeNullableElement(cutoverMessageDelta$Operation, serialDescriptor, beginStructure, lazyValue4Arr, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            } else {
                // An index outside 0 to 3 stops decoding with UnknownFieldException instead of
                // skipping the element.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // 7 covers bits 1, 2 and 4 (sequenceId, threadId, operation). Bit 8 is ignored because
        // offlineThreadingId is optional. Example: input with only sequenceId and operation gives
        // i = 5, and 5 & 7 = 5, not 7, so no object is built.
        if (7 == (i & 7)) {
            CutoverMessageDelta cutoverMessageDelta = new CutoverMessageDelta();
            cutoverMessageDelta.sequenceId = j;
            cutoverMessageDelta.threadId = str;
            cutoverMessageDelta.operation = cutoverMessageDelta$Operation;
            // Without index 3 in the input, offlineThreadingId stays null.
            cutoverMessageDelta.offlineThreadingId = (i & 8) == 0 ? null : str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return cutoverMessageDelta;
        }
        // Reports the required bits of 7 that are missing from i. The next line throws in any
        // case, so this path never returns an object.
        MissingFieldHelper.throwMissingFields(serialDescriptor, i, 7);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CutoverMessageDelta cutoverMessageDelta = (CutoverMessageDelta) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, cutoverMessageDelta);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazyValue4Arr = CutoverMessageDelta.serializers;
        beginStructure.encodeLongElement(serialDescriptor, 0, cutoverMessageDelta.sequenceId);
        beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, cutoverMessageDelta.threadId);
        // The operation is always written, using the serializer from slot 2 of the shared array.
        beginStructure.encodeSerializableElement(serialDescriptor, 2, MessagingHelpers2.valueAt(lazyValue4Arr, 2), cutoverMessageDelta.operation);
        // offlineThreadingId is written when it is non-null or when the encoder asks for defaults.
        // Otherwise index 3 is omitted, which decoding accepts because the element is optional.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || cutoverMessageDelta.offlineThreadingId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, cutoverMessageDelta.offlineThreadingId);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public CutoverMessageDelta$$serializer(int i) {
    }
}
