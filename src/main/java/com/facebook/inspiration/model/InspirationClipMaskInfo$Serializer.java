/*
 * Writes an InspirationClipMaskInfo as a complete JSON object, opening and closing it here, with
 * client_mask_data and then path_data under the keys the Deserializer expects.
 */
package com.facebook.inspiration.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationClipMaskInfo$Serializer extends JsonSerializer {
    public InspirationClipMaskInfo$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializeContext) {
        JsonGeneratorWriter defaultCommand = new JsonGeneratorWriter(jacksonGenerator);
        InspirationClipMaskInfo inspirationClipMaskInfo = (InspirationClipMaskInfo) obj;
        defaultCommand.writeStartObject();
        // Both strings go to JsonHelper.writeStringField, which receives them even when they are
        // null.
        JsonHelper.writeStringField(defaultCommand, "client_mask_data", inspirationClipMaskInfo.clientMaskData);
        JsonHelper.writeStringField(defaultCommand, "path_data", inspirationClipMaskInfo.pathData);
        defaultCommand.writeEndObject();
    }
}
