/*
 * Converts HatchVoyagerAsrEndStreamJson to and from a structure with one optional element,
 * endStream, which holds a JSON object and defaults to an empty one. Unlike the required-field
 * serializers beside it, deserialize never throws for a missing element; it fills in the empty
 * object instead. serialize leaves the element out when it equals that default, unless the encoder
 * asks for defaults. The two methods therefore round-trip: an empty endStream encodes to an empty
 * structure and decodes back to an empty endStream.
 */
package app.messaging;

import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrEndStreamJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVoyagerAsrEndStreamJsonSerializer implements GeneratedSerializer {
    public static final HatchVoyagerAsrEndStreamJsonSerializer INSTANCE = new HatchVoyagerAsrEndStreamJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrEndStreamJson", INSTANCE, 1);
        // addOptional with true gives endStream a default. That is why serialize may omit it and
        // deserialize replaces it when it is absent.
        pluginGeneratedSerialDescriptor.addOptional("endStream", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchVoyagerAsrEndStreamJsonSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{JsonObjectSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonObject jsonObject;
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n is set once element n has been read
        int fieldMask = 0;
        jsonObject = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The previous jsonObject is passed back in, so if element 0 appears twice, the
                // second read is handed the value from the first.
                jsonObject = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.INSTANCE, jsonObject);
                fieldMask = 1;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Built before the mask check because there is nothing required to check; the element is
        // only ever defaulted.
        HatchVoyagerAsrEndStreamJson hatchVoyagerAsrEndStreamJson = new HatchVoyagerAsrEndStreamJson(0);
        // Example: input with no element 0 leaves fieldMask at 0, and 0 & 1 is 0, so endStream
        // becomes a fresh empty JsonObject rather than null.
        if ((fieldMask & 1) == 0) {
            jsonObject = ComposeHelpers.createEmptyJsonObject();
        }
        hatchVoyagerAsrEndStreamJson.payload = jsonObject;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchVoyagerAsrEndStreamJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchVoyagerAsrEndStreamJson hatchVoyagerAsrEndStreamJson = (HatchVoyagerAsrEndStreamJson) value;
        Preconditions2.checkNotNullParameter(encoder);
        Preconditions2.checkNotNullValue(hatchVoyagerAsrEndStreamJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Compares by equality with a fresh empty object. An endStream holding any key is always
        // written, while an empty one is written only when shouldEncodeDefaults returns true.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Preconditions2.areEqual(hatchVoyagerAsrEndStreamJson.payload, ComposeHelpers.createEmptyJsonObject())) {
            JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, jsonObjectSerializer, hatchVoyagerAsrEndStreamJson.payload);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchVoyagerAsrEndStreamJsonSerializer(int ignored) {
    }
}
