/*
 * Writes a QuickPromotionDefinition.SocialContext as a JSON object with a "text" string field and
 * a "friend_ids" list field, or as JSON null when the value is null. A static block registers an
 * instance for that class with SerializerRegistry when the class is loaded.
 */
package com.facebook.quickpromotion.model;

import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class QuickPromotionDefinition_SocialContextSerializer extends JsonSerializer {
  static {
    SerializerRegistry.register(new QuickPromotionDefinition_SocialContextSerializer(0), QuickPromotionDefinition.SocialContext.class);
  }

  public QuickPromotionDefinition_SocialContextSerializer() {
  }

  @Override
  public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider ctx)
      {
    JsonGeneratorWriter gen = new JsonGeneratorWriter(jacksonGenerator);
    QuickPromotionDefinition.SocialContext context = (QuickPromotionDefinition.SocialContext) value;
    if (context == null) {
      gen.writeNull();
      return;
    }
    gen.writeStartObject();
    JsonHelper.writeStringField(gen, "text", context.text);
    JsonHelper.writeListField(gen, ctx, "friend_ids", context.friendIds);
    gen.writeEndObject();
  }

  /**
   * The int argument is ignored; the static registration block uses this constructor.
   */
  public QuickPromotionDefinition_SocialContextSerializer(int i) {
  }
}
