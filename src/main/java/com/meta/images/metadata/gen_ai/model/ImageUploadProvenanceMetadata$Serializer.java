package com.meta.images.metadata.gen_ai.model;

import app.messaging.JsonWriter;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ImageUploadProvenanceMetadata$Serializer extends JsonSerializer {
    public ImageUploadProvenanceMetadata$Serializer() {
        super(0);
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void A0C(JsonWriter writer, SerializerContext context, Object obj) {
        ImageUploadProvenanceMetadata value = (ImageUploadProvenanceMetadata) obj;
        writer.writeStartObject();
        boolean isGenAi = value.isGenAi;
        writer.writeFieldName("is_gen_ai");
        writer.writeBoolean(isGenAi);
        JsonHelper.writeStringField(writer, "provenance_type", value.provenanceType);
        JsonHelper.writeStringField(writer, "source", value.source);
        writer.writeEndObject();
    }
}
