package libraries.wearablesattribution;

import X.JsonGenerator2;
import X.ParseCodec;
import X.SerializerContext;
import app.messaging.StringTable;

import com.fasterxml.jackson.databind.JsonSerializer;

public class WearablesAttributionPayload$Serializer extends JsonSerializer {
    public WearablesAttributionPayload$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonGenerator2 jsonGenerator2, SerializerContext serializerContext, Object obj) {
        WearablesAttributionPayload wearablesAttributionPayload = (WearablesAttributionPayload) obj;
        jsonGenerator2.writeStartObject();
        ParseCodec.writeStringField(jsonGenerator2, "decode_key", wearablesAttributionPayload.decodeKey);
        // Uses the same StringTable entry the deserializer compares against, which keeps both
        // sides in step.
        ParseCodec.writeStringField(jsonGenerator2, StringTable.lookupString(134), wearablesAttributionPayload.attributionValue);
        ParseCodec.writeStringField(jsonGenerator2, "metadata_extras", wearablesAttributionPayload.metadataExtras);
        ParseCodec.writeStringField(jsonGenerator2, "serial_number", wearablesAttributionPayload.serialNumber);
        jsonGenerator2.writeEndObject();
    }
}
