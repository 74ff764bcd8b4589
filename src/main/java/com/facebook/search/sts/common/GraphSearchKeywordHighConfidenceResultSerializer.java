/*
 * Writes a GraphSearchKeywordHighConfidenceResult as a flat JSON object, in the order the model
 * declares its fields. The property names mirror the model's @JsonProperty names and the
 * deserializer's cases. A static block registers one instance for the model class with
 * SerializerRegistry when this class initializes.
 */
package com.facebook.search.sts.common;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class GraphSearchKeywordHighConfidenceResultSerializer extends JsonSerializer {
   static {
      SerializerRegistry.register(new GraphSearchKeywordHighConfidenceResultSerializer(0), GraphSearchKeywordHighConfidenceResult.class);
   }

   public GraphSearchKeywordHighConfidenceResultSerializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      GraphSearchKeywordHighConfidenceResult result = (GraphSearchKeywordHighConfidenceResult)value;
      if(result == null) {
         generator.writeNull();
      }

      generator.writeStartObject();
      JsonHelper.writeStringField(generator, "id", result.highConfidenceId);
      JsonHelper.writeStringField(generator, "source", result.source);
      JsonHelper.writeStringField(generator, "text", result.text);
      JsonHelper.writeStringField(generator, "picture_url", result.pictureUri);
      boolean isVerified = result.isVerified;
      // Both booleans are always written, because a primitive has no absent value; strings and
      // objects go through JsonHelper.
      generator.writeFieldName("is_verified");
      generator.writeBoolean(isVerified);
      boolean isFbVerifiedForContent = result.isFbVerifiedForContent;
      generator.writeFieldName("is_fb_verified_for_content");
      generator.writeBoolean(isFbVerifiedForContent);
      JsonHelper.writeStringField(generator, "snippet", result.snippet);
      // The nested icon and snippetWithIcon are handed to the provider, which picks their
      // serializers; in these calls the value comes before the property name.
      JsonHelper.writeObjectField(generator, provider, result.icon, "icon");
      JsonHelper.writeObjectField(generator, provider, result.snippetWithIcon, "snippet_with_icon");
      JsonHelper.writeStringField(generator, "type", result.type);
      generator.writeEndObject();
   }

   public GraphSearchKeywordHighConfidenceResultSerializer(int unused) {
   }
}
