/*
 * Converts ToolCallCitationJson, a pair of nullable strings, to and from kotlinx.serialization.
 * The static block sets up a two-element descriptor through a helper given the name citation_id.
 * deserialize reads elements 0 and 1 into url and citationId and defaults either one to null when
 * it is absent. serialize writes each value only when it is non-null or when shouldEncode forces
 * it.
 */
package app.messaging;

import com.meta.hatch.model.ToolCallCitationJson;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ToolCallCitationJsonSerializer implements GeneratedSerializer {
    public static final ToolCallCitationJsonSerializer INSTANCE = new ToolCallCitationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter writer = SerialDescriptorFactory.createDescriptor("com.meta.hatch.model.ToolCallCitationJson", INSTANCE, 2);
        // Only one name is passed here although the descriptor has two elements; below, element 0
        // is read into url and element 1 into citationId.
        SerialFieldHelpers.putUrlField("citation_id", writer);
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The helper supplies the two child serializers, which must line up with element 0 (url)
        // and element 1 (citationId).
        return HatchBridge.createSlots2();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescr);
        String url = null;
        String citationId = null;
        // Bit 1 marks url as read, bit 2 marks citationId.
        int seen1 = 0;

        while (true) {
            int index = input.decodeElementIndex(serialDescr);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // Both strings go through the same helper, which is given the previous value
                    // and the element index.
                    url = ComposeHelpers.readStringFromSerial(url, serialDescr, input, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    citationId = ComposeHelpers.readStringFromSerial(citationId, serialDescr, input, 1);
                    seen1 |= 2;
                    break;
                default:
                    throw HatchChatUtils.newSized(index);
            }
        }

        input.endStructure(serialDescr);
        // Neither element is required, so an empty input yields an object with url and citationId
        // both null.
        ToolCallCitationJson json = new ToolCallCitationJson(0);
        if ((seen1 & 1) == 0) {
            json.url = null;
        } else {
            json.url = url;
        }

        if ((seen1 & 2) == 0) {
            json.citationId = null;
        } else {
            json.citationId = citationId;
        }

        // A volatile write after both field stores, ordering them before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToolCallCitationJson json = (ToolCallCitationJson) value;
        // the result of the check is used below as the element index of the second field
        int checkedFlag = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        // shouldEncode forces both elements to be written even when null.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDescr, 0);
        // A null url is omitted unless forced; deserialize turns an absent url back into null, so
        // the value survives the round trip.
        if (shouldEncode || json.url != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, 0, stringSerializer, json.url);
        }

        if (shouldEncode || json.citationId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescr, checkedFlag, stringSerializer, json.citationId);
        }

        output.endStructure(serialDescr);
    }

    public ToolCallCitationJsonSerializer() {
    }

    public ToolCallCitationJsonSerializer(int ignored) {
    }
}
