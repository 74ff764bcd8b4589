/*
 * Writes a GraphSearchKeywordStructuredInfo as a JSON object with its five properties in
 * declaration order, passing the nested results and badge info to the serialization provider. A
 * static block registers one instance for the model class with SerializerRegistry when this class
 * initializes.
 */
package com.facebook.search.sts.common;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class GraphSearchKeywordStructuredInfoSerializer extends JsonSerializer {
   static {
      SerializerRegistry.register(new GraphSearchKeywordStructuredInfoSerializer(0), GraphSearchKeywordStructuredInfo.class);
   }

   public GraphSearchKeywordStructuredInfoSerializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      GraphSearchKeywordStructuredInfo info = (GraphSearchKeywordStructuredInfo)value;
      if(info == null) {
         generator.writeNull();
      }

      generator.writeStartObject();
      JsonHelper.writeObjectField(generator, provider, info.highConfidenceResult, "high_confidence_result");
      JsonHelper.writeObjectField(generator, provider, info.directNavResult, "direct_nav_result");
      JsonHelper.writeObjectField(generator, provider, info.disambiguationResult, "disambiguation_result");
      // metadata is the only plain string here and goes out under "meta_info", the name the
      // deserializer expects.
      JsonHelper.writeStringField(generator, "meta_info", info.metadata);
      JsonHelper.writeObjectField(generator, provider, info.badgeInfo, "badge_info");
      generator.writeEndObject();
   }

   public GraphSearchKeywordStructuredInfoSerializer(int unused) {
   }
}
