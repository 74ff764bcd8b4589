/*
 * Writes a ComposerAffiliateLink as one JSON object with the keys custom_title, product_id,
 * promo_code and url, the names its deserializer reads. The fields are written in alphabetical key
 * order, and the reader matches each key on its own, so the order is not required.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ExecutorHolder4;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class ComposerAffiliateLink$Serializer extends JsonSerializer {
    public ComposerAffiliateLink$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonWriter = new JsonGeneratorWriter(jacksonGenerator);
        ComposerAffiliateLink composerAffiliateLink = (ComposerAffiliateLink) obj;
        // writeEndObject below closes the object this opens.
        jsonWriter.writeStartObject();
        // Each optional string is handed to writeStringField as it is, and that helper decides how
        // a null value appears.
        JsonHelper.writeStringField(jsonWriter, "custom_title", composerAffiliateLink.customTitle);
        JsonHelper.writeStringField(jsonWriter, "product_id", composerAffiliateLink.productId);
        JsonHelper.writeStringField(jsonWriter, "promo_code", composerAffiliateLink.promoCode);
        JsonHelper.writeStringField(jsonWriter, "url", composerAffiliateLink.url);
        jsonWriter.writeEndObject();
    }
}
