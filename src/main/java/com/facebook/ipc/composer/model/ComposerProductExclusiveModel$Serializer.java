/*
 * Writes a ComposerProductExclusiveModel as a single JSON object with five keys, using the same
 * names its deserializer matches.
 */
package com.facebook.ipc.composer.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.StringTable4;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerProductExclusiveModel$Serializer extends JsonSerializer {
    public ComposerProductExclusiveModel$Serializer() {
    }

    /**
     * The argument is cast without a check, so passing any other type throws ClassCastException.
     */
    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
        ComposerProductExclusiveModel model = (ComposerProductExclusiveModel) obj;
        writer.writeStartObject();
        // Null fields are handed to the helpers as they are, and the integerValue key comes from
        // the same string-table entry the deserializer reads.
        JsonHelper.writeIntegerField(writer, model.integerValue, StringTable4.getString(45));
        JsonHelper.writeIntegerField(writer, model.expirationTime, "expiration_time");
        JsonHelper.writeStringField(writer, "group_id", model.groupId);
        JsonHelper.writeBooleanField(writer, model.notifEnabled, "notif_enabled");
        JsonHelper.writeStringField(writer, "product_id", model.productId);
        writer.writeEndObject();
    }
}
