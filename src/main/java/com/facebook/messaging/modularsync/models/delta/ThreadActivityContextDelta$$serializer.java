/*
 * Converts ThreadActivityContextDelta to and from a structured encoder as six indexed elements:
 * activity timestamp (0), top-level id (1), supplemental id (2), read watermark (3), snippet
 * preview (4) and snippet timestamp (5). A static block builds the shared INSTANCE and its
 * descriptor once. childSerializers lists one serializer per index, and deserialize reads whatever
 * indices the decoder reports, records each arrival in a bitmask and builds the object only when
 * all six are present. serialize writes every field back at the same indices, so the descriptor,
 * childSerializers, deserialize and serialize must stay in step.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppHelpers2;
import common.DecodingErrors;
import kotlin.DeprecationLevel;
import app.messaging.EncoderChecks;
import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.HatchChatUtils;
import kotlinx.serialization.internal.LongSerializer;
import app.messaging.MessagingHelpers2;
import kotlinx.serialization.internal.StringSerializer;
import app.messaging.MissingFieldHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ThreadActivityContextDelta$$serializer implements GeneratedSerializer {
    public static final ThreadActivityContextDelta$$serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public ThreadActivityContextDelta$$serializer() {
    }

    static {
        // The descriptor is created around this instance, named by the model's fully qualified
        // class and sized for six elements.
        ThreadActivityContextDelta$$serializer threadActivityContextDelta$$serializer = new ThreadActivityContextDelta$$serializer(0);
        INSTANCE = threadActivityContextDelta$$serializer;
        KeyWriter keyWriter = AppHelpers2.createSequenceThreadKey("com.facebook.messaging.modularsync.models.delta.ThreadActivityContextDelta", threadActivityContextDelta$$serializer, 6);
        // Each add registers the next element name, so the order here assigns the indices used by
        // the methods below.
        keyWriter.add("activityTimestampMs");
        keyWriter.add("snippetTopLevelOfflineThreadingId");
        keyWriter.add("snippetSupplementalOfflineThreadingId");
        keyWriter.add("readWatermarkTimestampMs");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions 0 to 5 match the element indices; the last three are wrapped as nullable
        // because those fields may hold null.
        return new KSerializer[]{longSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These locals start at 0 or null, but a default never reaches the object, because
        // construction requires every element to have been read.
        long activityTimestampMs = 0;
        String snippetTopLevelOfflineThreadingId = null;
        long snippetSupplementalOfflineThreadingId = 0;
        String readWatermarkTimestampMs = null;
        String snippetPreview = null;
        Long snippetTimestampMs = null;
        // Bit i is set when element i arrives; a repeated element overwrites the earlier value and
        // leaves the mask unchanged.
        int presentFields = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 from nextElementIndex means the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    activityTimestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    snippetTopLevelOfflineThreadingId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    presentFields |= 2;
                    break;
                case 2:
                    snippetSupplementalOfflineThreadingId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    presentFields |= 4;
                    break;
                case 3:
                    readWatermarkTimestampMs = MessagingHelpers2.serializeToString(readWatermarkTimestampMs, serialDescriptor, compositeDecoder, 3);
                    presentFields |= 8;
                    break;
                case 4:
                    snippetPreview = MessagingHelpers2.serializeToString(snippetPreview, serialDescriptor, compositeDecoder, 4);
                    presentFields |= 16;
                    break;
                case 5:
                    snippetTimestampMs = HatchChatUtils.decodeLongField(snippetTimestampMs, serialDescriptor, compositeDecoder, 5);
                    presentFields |= 32;
                    break;
                // An index outside 0 to 5 aborts decoding with an exception instead of being
                // skipped.
                default:
                    throw DecodingErrors.newSized(index);
            }
        }
        // The structure is closed before the completeness check, so a missing field is reported
        // only after the whole input has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // all six elements are required
        if (63 != (presentFields & 63)) {
            // For example, if snippetPreview (bit 16) is absent the mask is 1+2+4+8+32 = 47, and
            // 47 & 63 is 47, not 63, so the missing fields are reported here.
            MissingFieldHelper.throwMissingFields(serialDescriptor, presentFields, 63);
            // The explicit throw keeps this branch from ever falling through to construction.
            throw ExceptionFactory.createAndThrow();
        }
        // All six decoded values are assigned onto a fresh no-arg instance.
        ThreadActivityContextDelta threadActivityContextDelta = new ThreadActivityContextDelta();
        threadActivityContextDelta.activityTimestampMs = activityTimestampMs;
        threadActivityContextDelta.snippetTopLevelOfflineThreadingId = snippetTopLevelOfflineThreadingId;
        threadActivityContextDelta.snippetSupplementalOfflineThreadingId = snippetSupplementalOfflineThreadingId;
        threadActivityContextDelta.readWatermarkTimestampMs = readWatermarkTimestampMs;
        threadActivityContextDelta.snippetPreview = snippetPreview;
        threadActivityContextDelta.snippetTimestampMs = snippetTimestampMs;
        return threadActivityContextDelta;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Writes each field at its element index inside one begin/end pair; the primitives go
        // through encodeLong and the three nullable fields through encodeNullable with their
        // element serializer.
        ThreadActivityContextDelta threadActivityContextDelta = (ThreadActivityContextDelta) obj;
        int stringElementIndex = EncoderChecks.checkArguments(encoder, threadActivityContextDelta) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, threadActivityContextDelta.activityTimestampMs);
        compositeEncoder.encodeStringElement(serialDescriptor, stringElementIndex, threadActivityContextDelta.snippetTopLevelOfflineThreadingId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, threadActivityContextDelta.snippetSupplementalOfflineThreadingId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, threadActivityContextDelta.readWatermarkTimestampMs);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, threadActivityContextDelta.snippetPreview);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, threadActivityContextDelta.snippetTimestampMs);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ThreadActivityContextDelta$$serializer(int i) {
    }
}
