/*
 * Encodes and decodes a node card envelope carrying an int type, a string data field and an
 * optional JsonObject payload. The descriptor built in the static block has three element slots,
 * and one helper supplies the JSON-object, int and string serializers in a single array.
 * deserialize collects elements in a three-bit mask and falls back to type 1, data "" and payload
 * null. serialize skips data when it is empty and payload when it is null, unless shouldEncodeElementDefault asks for
 * defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.HatchNodeCardEnvelopeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchNodeCardEnvelopeJsonSerializer implements GeneratedSerializer {
    public static final HatchNodeCardEnvelopeJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchNodeCardEnvelopeJsonSerializer() {
    }

    static {
        HatchNodeCardEnvelopeJsonSerializer obj = new HatchNodeCardEnvelopeJsonSerializer(0);
        INSTANCE = obj;
        // Three slots are declared, and deserialize maps index 0 to type, 1 to data and 2 to
        // payload.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createVersionDescriptor("com.meta.hatch.ui.chat.widgets.node.HatchNodeCardEnvelopeJson", obj, 3);
        pluginGeneratedSerialDescriptor.addElement("type");
        pluginGeneratedSerialDescriptor.addElement("data");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The JSON-object serializer is passed first, although payload is element 2; the final
        // slot order is decided inside HatchChatUtils.tripleWithSerializer.
        return HatchChatUtils.tripleWithSerializer(JsonObjectSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderVersion(decoder, 0);
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int i = 0;
        int decodedType = 0;
        JsonObject decodedPayload = null;
        String decodedData = null;
        // This is the type used when element 0 never arrives. For example, an input with only data
        // yields type 1, not 0.
        int typeValue = 1;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw LayoutHelpers.newSized(index);
                    }
                    // payload is decoded through AaP with JsonObjectSerializer.INSTANCE, and the prior
                    // value is passed back for repeated elements.
                    decodedPayload = (JsonObject) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, JsonObjectSerializer.INSTANCE, decodedPayload);
                    i |= 4;
                } else {
                    decodedData = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                }
            } else {
                // type is read as an int by AaK. decodedType starts at 0, but it is used only if
                // bit 1 is set.
                decodedType = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        HatchNodeCardEnvelopeJson hatchNodeCardEnvelopeJson = new HatchNodeCardEnvelopeJson(0);
        // Applying the default after the loop keeps a decoded 0 separate from an absent type: with
        // bit 1 set, a 0 is kept.
        if ((i & 1) != 0) {
            typeValue = decodedType;
        }
        hatchNodeCardEnvelopeJson.type = typeValue;
        // Missing data becomes "" and missing payload becomes null, which are the values serialize
        // treats as skippable.
        hatchNodeCardEnvelopeJson.data = (i & 2) == 0 ? "" : decodedData;
        hatchNodeCardEnvelopeJson.payload = (i & 4) == 0 ? null : decodedPayload;
        // store fence so the fields set above are published with the object
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchNodeCardEnvelopeJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchNodeCardEnvelopeJson hatchNodeCardEnvelopeJson = (HatchNodeCardEnvelopeJson) obj;
        int i = EncoderChecks.checkArguments(encoder, hatchNodeCardEnvelopeJson) ? 1 : 0;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);

        // The labeled block lets the encode-defaults path write type and data together and skip
        // the separate data check below.
        encodeLeadingFields:
        {
            if (encodeDefaults || hatchNodeCardEnvelopeJson.type != i) {
                compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, hatchNodeCardEnvelopeJson.type);
                if (encodeDefaults) {
                    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, i, hatchNodeCardEnvelopeJson.data);
                    break encodeLeadingFields;
                }
            }
            if (!LayoutHelpers.isEmptyString(hatchNodeCardEnvelopeJson.data)) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, i, hatchNodeCardEnvelopeJson.data);
            }
        }
        // payload is omitted only when null, so an empty JsonObject is still written.
        if (encodeDefaults || hatchNodeCardEnvelopeJson.payload != null) {
            JsonObjectSerializer jsonObjectSerializer = JsonObjectSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, jsonObjectSerializer, hatchNodeCardEnvelopeJson.payload);
        }
        // Agq closes the structure once, after all three elements have been considered.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchNodeCardEnvelopeJsonSerializer(int i) {
    }
}
