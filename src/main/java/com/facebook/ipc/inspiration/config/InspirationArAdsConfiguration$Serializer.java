/*
 * Writes an InspirationArAdsConfiguration as a JSON object with one string field per member, under
 * the same keys the Deserializer reads.
 */
package com.facebook.ipc.inspiration.config;

import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.StringTable13;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class InspirationArAdsConfiguration$Serializer extends JsonSerializer {
  public InspirationArAdsConfiguration$Serializer() {
  }

  @Override
  public final void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider SerProv) {
    JsonGeneratorWriter gen = new JsonGeneratorWriter(jacksonGenerator);
    InspirationArAdsConfiguration mDObject = (InspirationArAdsConfiguration)value;
    gen.writeStartObject();
    // The first key is looked up at string table index 4, the same lookup the Deserializer uses;
    // null fields are passed straight to writeStringField.
    JsonHelper.writeStringField(gen, StringTable13.getStringByIndex(4), mDObject.tableKeyedValue);
    JsonHelper.writeStringField(gen, "ar_ads_effect_id", mDObject.arAdsEffectId);
    JsonHelper.writeStringField(gen, "encoded_token", mDObject.encodedToken);
    gen.writeEndObject();
  }
}
