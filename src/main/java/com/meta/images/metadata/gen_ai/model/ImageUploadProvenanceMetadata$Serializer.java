/*
 * Writes an ImageUploadProvenanceMetadata as a JSON object with is_gen_ai, provenance_type and
 * source, the same three keys the deserializer reads. The model, editor and other flag fields are
 * not written, so after a JSON round trip they come back null or false.
 */
package com.meta.images.metadata.gen_ai.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ImageUploadProvenanceMetadata$Serializer extends JsonSerializer {
    public ImageUploadProvenanceMetadata$Serializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider context) {
        JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
        ImageUploadProvenanceMetadata value = (ImageUploadProvenanceMetadata) obj;
        writer.writeStartObject();
        // The boolean is always written. The two strings go through JsonHelper.writeStringField,
        // which decides how a null value is written.
        boolean isGenAi = value.isGenAi;
        writer.writeFieldName("is_gen_ai");
        writer.writeBoolean(isGenAi);
        JsonHelper.writeStringField(writer, "provenance_type", value.provenanceType);
        JsonHelper.writeStringField(writer, "source", value.source);
        writer.writeEndObject();
    }
}
