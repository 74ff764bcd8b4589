/*
 * Converts JSONState to and from kotlinx.serialization structures using two elements: a long
 * version at index 0 and a JsonObject data at index 1, which is handled by JsonObjectSerializer.
 * Decoding fills an absent version with 0 and an absent data with a new empty JsonObject. Encoding
 * omits elements equal to those same defaults unless the encoder asks for defaults, so omitted
 * values decode back to what the object held.
 */
package app.messaging;

import com.meta.hatch.model.JSONState;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class JSONStateSerializer implements GeneratedSerializer {
    public static final JSONStateSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        JSONStateSerializer jSONStateSerializer = new JSONStateSerializer(0);
        INSTANCE = jSONStateSerializer;
        // Two-element descriptor; "data" is appended as the second element, which matches index 1
        // in deserialize.
        KeyWriter keyWriter = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.model.JSONState", jSONStateSerializer, 2);
        keyWriter.addElement("data");
        descriptor = keyWriter;
    }

    public JSONStateSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Entries are in element order: LongSerializer for version, JsonObjectSerializer for data.
        return new KSerializer[]{LongSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        JsonObject jsonObject = null;
        long j = 0;
        // Bit 1 marks that version is present; bit 2 marks that data is present.
        int i = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 is rejected with the exception from
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                } else {
                    jsonObject = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, JsonObjectSerializer.INSTANCE, jsonObject);
                    i |= 2;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                JSONState jSONState = new JSONState(0);
                // A missing version becomes 0. Example: input with only data gives i = 2, so i & 1
                // is 0 and version is 0 while data keeps the decoded object.
                jSONState.version = (i & 1) == 0 ? 0L : j;
                if ((i & 2) == 0) {
                    // A missing data element becomes a new empty JsonObject, never null.
                    jsonObject = ComposeHelpers.createEmptyJsonObject();
                }
                jSONState.data = jsonObject;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return jSONState;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JSONState jSONState = (JSONState) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, jSONState);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        long j = jSONState.version;
        // Zero is the decode default, so version is written only when it is nonzero or when
        // defaults are requested.
        if (encodeDefaults || j != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, j);
        }
        // data is compared by equality with a freshly created empty JsonObject, so an empty object
        // is omitted when defaults are not requested.
        if (encodeDefaults || !Preconditions2.areEqual(jSONState.data, ComposeHelpers.createEmptyJsonObject())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, JsonObjectSerializer.INSTANCE, jSONState.data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public JSONStateSerializer(int i) {}
}
