/*
 * Writes a ComposerProfilePlusData as a JSON object with six keys, mirroring the names its
 * deserializer reads.
 */
package com.facebook.ipc.composer.model;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerProfilePlusData$Serializer extends JsonSerializer {
    public ComposerProfilePlusData$Serializer() {
    }

    /**
     * Casts without a check, so any other type throws ClassCastException.
     */
    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
        ComposerProfilePlusData instance = (ComposerProfilePlusData) obj;
        writer.writeStartObject();
        JsonHelper.writeStringField(writer, "connected_whats_app_number", instance.connectedWhatsAppNumber);
        JsonHelper.writeStringField(writer, "cover_photo_uri", instance.coverPhotoUri);
        JsonHelper.writeStringField(writer, "delegate_page_id", instance.delegatePageId);
        // The boolean is always written with its key, because it has no null state; the strings go
        // through the helper, which is given null for unset optional fields.
        boolean z = instance.hasConnectedWhatsAppNumber;
        writer.writeFieldName("has_connected_whats_app_number");
        writer.writeBoolean(z);
        // The deserializer accepts keys in any order, so this sequence only shapes the output
        // text.
        JsonHelper.writeStringField(writer, "page_name", instance.pageName);
        JsonHelper.writeStringField(writer, "profile_photo_uri", instance.profilePhotoUri);
        writer.writeEndObject();
    }
}
