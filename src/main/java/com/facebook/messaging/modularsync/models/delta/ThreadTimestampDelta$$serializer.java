/*
 * Encodes and decodes ThreadTimestampDelta as six indexed elements: activity timestamp (0), read
 * watermark (1), thread id (2), snippet id (3), deltaType (4) and offlineThreadingId (5). The
 * static block builds one shared INSTANCE with its descriptor, and childSerializers gives the
 * serializer for each index. deserialize reads elements in whatever order the decoder reports,
 * records each one in a bitmask and constructs the object only when all six have arrived.
 * serialize writes the fields back at the same indices, so any index change must be made in the
 * descriptor, childSerializers, deserialize and serialize together.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppHelpers2;
import common.DecodingErrors;
import kotlin.DeprecationLevel;
import app.messaging.EncoderChecks;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.messaging.KeyWriter;
import app.messaging.HatchChatUtils;
import kotlinx.serialization.internal.LongSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.MissingFieldHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ThreadTimestampDelta$$serializer implements GeneratedSerializer {
    public static final ThreadTimestampDelta$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ThreadTimestampDelta$$serializer() {
    }

    static {
        // The descriptor is built around this instance, named by the model's fully qualified class
        // and sized for six elements.
        ThreadTimestampDelta$$serializer threadTimestampDelta$$serializer = new ThreadTimestampDelta$$serializer(0);
        INSTANCE = threadTimestampDelta$$serializer;
        KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ThreadTimestampDelta", threadTimestampDelta$$serializer, 6);
        // Each add registers the next element name, so this order fixes the indices the methods
        // rely on.
        keyWriter.add("activityTimestampMs");
        keyWriter.add("readWatermarkTimestampMs");
        keyWriter.add("deltaType");
        keyWriter.add("offlineThreadingId");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array order is element order: a required long and string first, then two nullable longs,
        // the int deltaType and a nullable string.
        return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These defaults never reach the object, since construction demands that every element was
        // read and overwrote them.
        String readWatermarkTimestampMs = null;
        long activityTimestampMs = 0;
        Long threadOfflineThreadingId = null;
        Long snippetOfflineThreadingId = null;
        String offlineThreadingId = null;
        int deltaType = 0;
        boolean reading = true;
        // Bit i marks element i as read; for example, reading only indices 0, 1, 2 and 4 gives
        // 1+2+4+16 = 23.
        int presentFields = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 from nextElementIndex signals that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    activityTimestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    readWatermarkTimestampMs = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    presentFields |= 2;
                    break;
                case 2:
                    threadOfflineThreadingId = HatchChatUtils.decodeLongField(threadOfflineThreadingId, serialDescriptor, compositeDecoder, 2);
                    presentFields |= 4;
                    break;
                case 3:
                    snippetOfflineThreadingId = HatchChatUtils.decodeLongField(snippetOfflineThreadingId, serialDescriptor, compositeDecoder, 3);
                    presentFields |= 8;
                    break;
                case 4:
                    deltaType = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    presentFields |= 16;
                    break;
                case 5:
                    offlineThreadingId = MessagingHelpers2.serializeToString(offlineThreadingId, serialDescriptor, compositeDecoder, 5);
                    presentFields |= 32;
                    break;
                // Any index outside 0 to 5 ends decoding with an exception instead of being
                // ignored.
                default:
                    throw DecodingErrors.newSized(index);
            }
        }
        // The structure is closed first, so completeness is checked only after all input has been
        // consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // all six elements are required
        if (63 != (presentFields & 63)) {
            // With all six present the mask is 63 and this branch is skipped; the 23 from the
            // example above fails, since 23 & 63 is 23.
            MissingFieldHelper.throwMissingFields(serialDescriptor, presentFields, 63);
            // The explicit throw guarantees the branch never continues to construction.
            throw ExceptionFactory.createAndThrow();
        }
        // The six decoded values are copied field by field onto a fresh no-arg instance.
        ThreadTimestampDelta threadTimestampDelta = new ThreadTimestampDelta();
        threadTimestampDelta.activityTimestampMs = activityTimestampMs;
        threadTimestampDelta.readWatermarkTimestampMs = readWatermarkTimestampMs;
        threadTimestampDelta.threadOfflineThreadingId = threadOfflineThreadingId;
        threadTimestampDelta.snippetOfflineThreadingId = snippetOfflineThreadingId;
        threadTimestampDelta.deltaType = deltaType;
        threadTimestampDelta.offlineThreadingId = offlineThreadingId;
        return threadTimestampDelta;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Writes every field at its element index between beginStructure and endStructure, using
        // encodeLong and encodeInt for primitives and encodeNullable for the three nullable
        // fields.
        ThreadTimestampDelta threadTimestampDelta = (ThreadTimestampDelta) obj;
        int stringElementIndex = EncoderChecks.checkArguments(encoder, threadTimestampDelta) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, threadTimestampDelta.activityTimestampMs);
        compositeEncoder.encodeStringElement(serialDescriptor, stringElementIndex, threadTimestampDelta.readWatermarkTimestampMs);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, threadTimestampDelta.threadOfflineThreadingId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, threadTimestampDelta.snippetOfflineThreadingId);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, threadTimestampDelta.deltaType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, threadTimestampDelta.offlineThreadingId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters exist, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ThreadTimestampDelta$$serializer(int i) {
    }
}
