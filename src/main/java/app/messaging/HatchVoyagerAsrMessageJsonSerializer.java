/*
 * Converts HatchVoyagerAsrMessageJson to and from a six-element structure in which every element
 * is optional: sessionId, an error JSON element, speechStart, speechEnd, speechComplete and
 * transcript. Because none is required, deserialize never calls throwMissingFields; every field
 * whose bit was not seen gets a default, and the five object fields get null. serialize mirrors
 * this by leaving out each element still at its default, unless the encoder asks for defaults, so
 * an encoded message usually carries only the parts that are set. The boundary, complete and
 * transcript parts are delegated to their own serializer singletons.
 */
package app.messaging;

import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrMessageJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechBoundaryJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrSpeechCompleteJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrTranscriptJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVoyagerAsrMessageJsonSerializer implements GeneratedSerializer {
    public static final HatchVoyagerAsrMessageJsonSerializer INSTANCE = new HatchVoyagerAsrMessageJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // All six elements are added as nullable, and their order sets the indices 0 to 5 used in
        // the loop, in the field assignments and in serialize.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrMessageJson", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addNullable("sessionId");
        pluginGeneratedSerialDescriptor.addNullable("error");
        pluginGeneratedSerialDescriptor.addNullable("speechStart");
        pluginGeneratedSerialDescriptor.addNullable("speechEnd");
        pluginGeneratedSerialDescriptor.addNullable("speechComplete");
        pluginGeneratedSerialDescriptor.addNullable("transcript");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchVoyagerAsrMessageJsonSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the bare string serializer, while indices 1 to 5 are wrapped as nullable.
        // speechStart and speechEnd share AsrSpeechBoundarySerializer because both hold
        // HatchVoyagerAsrSpeechBoundaryJson.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AsrSpeechBoundarySerializer.INSTANCE), BuiltinSerializersKt.getNullable(AsrSpeechBoundarySerializer.INSTANCE), BuiltinSerializersKt.getNullable(AsrSpeechCompleteSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AsrTranscriptSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        JsonElement jsonElement = null;
        HatchVoyagerAsrSpeechBoundaryJson speechStart = null;
        HatchVoyagerAsrSpeechBoundaryJson speechEnd = null;
        HatchVoyagerAsrSpeechCompleteJson hatchVoyagerAsrSpeechCompleteJson = null;
        HatchVoyagerAsrTranscriptJson hatchVoyagerAsrTranscriptJson = null;
        // Bit n is set once element n has been read
        int fieldMask = 0;
        boolean decoding = true;
        // Elements may arrive in any order. Each branch sets its own bit, and the same mask later
        // tells which locals hold decoded values.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                fieldMask |= 1;
            } else if (index == 1) {
                jsonElement = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, jsonElement);
                fieldMask |= 2;
            } else if (index == 2) {
                // Each nullable element is decoded with the previous local passed in, so a
                // repeated key is handed the value read before it.
                speechStart = (HatchVoyagerAsrSpeechBoundaryJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AsrSpeechBoundarySerializer.INSTANCE, speechStart);
                fieldMask |= 4;
            } else if (index == 3) {
                speechEnd = (HatchVoyagerAsrSpeechBoundaryJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, AsrSpeechBoundarySerializer.INSTANCE, speechEnd);
                fieldMask |= 8;
            } else if (index == 4) {
                hatchVoyagerAsrSpeechCompleteJson = (HatchVoyagerAsrSpeechCompleteJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, AsrSpeechCompleteSerializer.INSTANCE, hatchVoyagerAsrSpeechCompleteJson);
                fieldMask |= 16;
            } else if (index == 5) {
                hatchVoyagerAsrTranscriptJson = (HatchVoyagerAsrTranscriptJson) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, AsrTranscriptSerializer.INSTANCE, hatchVoyagerAsrTranscriptJson);
                fieldMask |= 32;
            } else {
                // Any index outside 0 to 5 cannot belong to this descriptor and raises the
                // exception built from that index.
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // No mask is compared against a required set, so even an empty input object yields a
        // message.
        HatchVoyagerAsrMessageJson hatchVoyagerAsrMessageJson = new HatchVoyagerAsrMessageJson(0);
        // defaultEmptyString receives the whole mask together with str, so bit 0 decides between
        // the decoded id and the default.
        hatchVoyagerAsrMessageJson.sessionId = UiHelpers2.defaultEmptyString(fieldMask, str);
        // Example: input holding only transcript gives fieldMask 32, so this field and the next
        // three are null and transcript takes the decoded value.
        hatchVoyagerAsrMessageJson.error = (fieldMask & 2) == 0 ? null : jsonElement;
        hatchVoyagerAsrMessageJson.speechStart = (fieldMask & 4) == 0 ? null : speechStart;
        hatchVoyagerAsrMessageJson.speechEnd = (fieldMask & 8) == 0 ? null : speechEnd;
        hatchVoyagerAsrMessageJson.speechComplete = (fieldMask & 16) == 0 ? null : hatchVoyagerAsrSpeechCompleteJson;
        hatchVoyagerAsrMessageJson.transcript = (fieldMask & 32) == 0 ? null : hatchVoyagerAsrTranscriptJson;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchVoyagerAsrMessageJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchVoyagerAsrMessageJson hatchVoyagerAsrMessageJson = (HatchVoyagerAsrMessageJson) value;
        // The null check's result doubles as the index of the second element
        int index = NullChecks.checkNotNullPair(encoder, hatchVoyagerAsrMessageJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Read once and reused by all six checks below, so every element follows the same defaults
        // policy.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // sessionId is left out when isEmptyString holds for it and defaults are not requested.
        // The decoder then fills it through defaultEmptyString.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(hatchVoyagerAsrMessageJson.sessionId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchVoyagerAsrMessageJson.sessionId);
        }
        // Each remaining element is written only when it is non-null or when defaults are
        // requested, and a null then goes out through the nullable path. Example: with defaults
        // off, a message holding only transcript writes just element 5.
        if (encodeDefaults || hatchVoyagerAsrMessageJson.error != null) {
            JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, index, jsonElementSerializer, hatchVoyagerAsrMessageJson.error);
        }
        if (encodeDefaults || hatchVoyagerAsrMessageJson.speechStart != null) {
            AsrSpeechBoundarySerializer boundarySerializer = AsrSpeechBoundarySerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, boundarySerializer, hatchVoyagerAsrMessageJson.speechStart);
        }
        if (encodeDefaults || hatchVoyagerAsrMessageJson.speechEnd != null) {
            AsrSpeechBoundarySerializer boundarySerializer = AsrSpeechBoundarySerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, boundarySerializer, hatchVoyagerAsrMessageJson.speechEnd);
        }
        if (encodeDefaults || hatchVoyagerAsrMessageJson.speechComplete != null) {
            AsrSpeechCompleteSerializer completeSerializer = AsrSpeechCompleteSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, completeSerializer, hatchVoyagerAsrMessageJson.speechComplete);
        }
        if (encodeDefaults || hatchVoyagerAsrMessageJson.transcript != null) {
            AsrTranscriptSerializer transcriptSerializer = AsrTranscriptSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, transcriptSerializer, hatchVoyagerAsrMessageJson.transcript);
        }
        // Closes the structure even when no element was written, so an all-default message still
        // encodes as an empty object that deserialize accepts.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchVoyagerAsrMessageJsonSerializer(int ignored) {
    }
}
