/*
 * Writes a GraphSearchKeywordDisambiguationResult as a JSON object holding one
 * "disambiguation_list" property, and hands the list's elements to the serialization provider.
 */
package com.facebook.search.sts.common;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class GraphSearchKeywordDisambiguationResultSerializer extends JsonSerializer {
   static {
      // Runs once, when this class is initialized, and binds a shared instance to the model class
      // in SerializerRegistry, so that registration exists only after this class has been loaded.
      SerializerRegistry.register(new GraphSearchKeywordDisambiguationResultSerializer(0), GraphSearchKeywordDisambiguationResult.class);
   }

   public GraphSearchKeywordDisambiguationResultSerializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider provider) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      GraphSearchKeywordDisambiguationResult result = (GraphSearchKeywordDisambiguationResult)value;
      if(result == null) {
         generator.writeNull();
      }

      generator.writeStartObject();
      JsonHelper.writeListField(generator, provider, "disambiguation_list", result.disambiguationList);
      generator.writeEndObject();
   }

   public GraphSearchKeywordDisambiguationResultSerializer(int unused) {
   }
}
