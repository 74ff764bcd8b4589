package com.facebook.quickpromotion.model;

import messaging.JsonWriter;
import messaging.ParseCodec;
import messaging.SerializerContext;
import messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Serializes a SocialContext as a JSON object with "text" and "friend_ids". The static block
 * registers it for that class once, when this class is loaded.
 */
public class QuickPromotionDefinition_SocialContextSerializer extends JsonSerializer {
  static {
    SerializerRegistry.register(new QuickPromotionDefinition_SocialContextSerializer(0), QuickPromotionDefinition.SocialContext.class);
  }

  public QuickPromotionDefinition_SocialContextSerializer() {
    super(0);
  }

  @Override
  public void A0C(final JsonWriter gen,
      final SerializerContext ctx, final Object value)
      {
    QuickPromotionDefinition.SocialContext context = (QuickPromotionDefinition.SocialContext) value;
    // A null context is written as JSON null, not as an empty object.
    if (context == null) {
      gen.writeNull();
      return;
    }
    gen.writeStartObject();
    ParseCodec.writeStringField(gen, "text", context.text);
    ParseCodec.writeListField(gen, ctx, "friend_ids", context.friendIds);
    gen.writeEndObject();
  }

  public QuickPromotionDefinition_SocialContextSerializer(int i) {
    super(0);
  }
}
