/*
 * Reads one JSON object into a WearablesAttributionPayload by walking field names until the
 * closing brace, keeping four known string fields and skipping the rest. Values are held in locals
 * and the payload is built only after the whole object is read, so a failure midway yields no
 * partial object. Any exception is reported against the payload class and then replaced by one
 * thrown from the factory.
 */
package libraries.wearablesattribution;

import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ProviderHelpers;
import app.messaging.StringTable;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class WearablesAttributionPayload$Deserializer extends JsonDeserializer {
    public WearablesAttributionPayload$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser2, DeserializationContext context) {
        // Fields absent from the input stay null in the result; a repeated field name overwrites
        // the earlier value.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        try {
            // The do-while examines the current token before advancing, so the parser must already
            // be positioned inside the object; tokens that are not field names are passed over.
            do {
                if (jsonParser2.currentToken() == JsonToken.FIELD_NAME) {
                    String consumeText = ProviderHelpers.consumeText(jsonParser2);
                    char c = 65535;
                    // A string switch: the hash picks a case and equals confirms the name, so a
                    // different name sharing the hash leaves c at its no-match value.
                    switch (consumeText.hashCode()) {
                        case -1208436594:
                            if (consumeText.equals("decode_key")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -204270629:
                            // This key is read from the string table and must match the one the
                            // serializer writes for attributionValue.
                            if (consumeText.equals(StringTable.lookupString(134))) {
                                c = 0;
                                break;
                            }
                            break;
                        case -172733069:
                            if (consumeText.equals("metadata_extras")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 312410100:
                            if (consumeText.equals("serial_number")) {
                                c = 3;
                                break;
                            }
                            break;
                    }
                    if (c == 0) {
                        str2 = JsonHelper.readString(jsonParser2);
                    } else if (c == 1) {
                        str = JsonHelper.readString(jsonParser2);
                    } else if (c == 2) {
                        str3 = JsonHelper.readString(jsonParser2);
                    } else if (c == 3) {
                        str4 = JsonHelper.readString(jsonParser2);
                    } else {
                        // An unknown name has its value skipped with skipChildren, so a nested
                        // object or array is passed over whole rather than read as fields.
                        jsonParser2.skipChildren();
                    }
                }
            } while (TokenReader.nextToken(jsonParser2) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, WearablesAttributionPayload.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        WearablesAttributionPayload wearablesAttributionPayload = new WearablesAttributionPayload();
        wearablesAttributionPayload.decodeKey = str;
        wearablesAttributionPayload.attributionValue = str2;
        wearablesAttributionPayload.metadataExtras = str3;
        wearablesAttributionPayload.serialNumber = str4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return wearablesAttributionPayload;
    }
}
