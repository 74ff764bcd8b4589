/*
 * Writes a WearablesAttributionPayload as one JSON object with four string fields in fixed order,
 * using the same names the deserializer matches.
 */
package libraries.wearablesattribution;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.StringTable;

import com.fasterxml.jackson.databind.JsonSerializer;

public class WearablesAttributionPayload$Serializer extends JsonSerializer {
    public WearablesAttributionPayload$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonGenerator2 = new JsonGeneratorWriter(jacksonGenerator);
        // The cast relies on Jackson handing this serializer only payload instances, as the
        // payload class annotation arranges.
        WearablesAttributionPayload wearablesAttributionPayload = (WearablesAttributionPayload) obj;
        jsonGenerator2.writeStartObject();
        JsonHelper.writeStringField(jsonGenerator2, "decode_key", wearablesAttributionPayload.decodeKey);
        // The name comes from the same string table entry the deserializer compares against, so
        // changing it on one side alone would stop attributionValue from round-tripping.
        JsonHelper.writeStringField(jsonGenerator2, StringTable.lookupString(134), wearablesAttributionPayload.attributionValue);
        JsonHelper.writeStringField(jsonGenerator2, "metadata_extras", wearablesAttributionPayload.metadataExtras);
        JsonHelper.writeStringField(jsonGenerator2, "serial_number", wearablesAttributionPayload.serialNumber);
        jsonGenerator2.writeEndObject();
    }
}
