package com.facebook.ipc.composer.model;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonOutput;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes the four fields under the snake_case names the deserializer reads.
 */
public final class ComposerAffiliateLink$Serializer extends JsonSerializer {
    public ComposerAffiliateLink$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonOutput jsonWriter, SerializerContext serializerContext, Object obj) {
        ComposerAffiliateLink composerAffiliateLink = (ComposerAffiliateLink) obj;
        // writeBaseFields takes the writer, object and context before the string fields;
        // writeEndObject below closes the object.
        ExecutorHolder4.writeBaseFields(jsonWriter, composerAffiliateLink, serializerContext);
        JsonHelper.writeStringField(jsonWriter, "custom_title", composerAffiliateLink.customTitle);
        JsonHelper.writeStringField(jsonWriter, "product_id", composerAffiliateLink.productId);
        JsonHelper.writeStringField(jsonWriter, "promo_code", composerAffiliateLink.promoCode);
        JsonHelper.writeStringField(jsonWriter, "url", composerAffiliateLink.url);
        jsonWriter.writeEndObject();
    }
}
