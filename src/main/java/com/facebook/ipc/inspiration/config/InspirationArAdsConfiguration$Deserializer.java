/*
 * Builds an InspirationArAdsConfiguration from a JSON object by walking its tokens and collecting
 * three string fields into locals before constructing the instance. Unknown keys are skipped, and
 * any failure during the walk is wrapped and rethrown, so no partial object is returned.
 */
package com.facebook.ipc.inspiration.config;

import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.StringTable13;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class InspirationArAdsConfiguration$Deserializer extends JsonDeserializer {
  public InspirationArAdsConfiguration$Deserializer() {
  }

  @Override
  public final Object deserialize(JsonParser jp, DeserializationContext ctxt) {
    Preconditions2.checkStrictNulls(jp);
    String tableKeyedValue = null;
    String arAdsEffectId = null;
    String encodedToken = null;
    try {
      // The do-while checks the current token before advancing, so the first field name is handled
      // without a call to nextToken; the loop stops at END_OBJECT.
      do {
        if(jp.getCurrentToken() == JsonToken.FIELD_NAME) {
          String fieldName = ProviderHelpers.consumeText(jp);
          // This key comes from the string table instead of a literal and must match the
          // Serializer's lookup, or the field round-trips as null.
          if(fieldName != null && fieldName.equals(StringTable13.getStringByIndex(4))) {
            tableKeyedValue = JsonHelper.readString(jp);
          }
          else if(fieldName != null && fieldName.equals("ar_ads_effect_id")) {
            arAdsEffectId = JsonHelper.readString(jp);
          }
          else if(fieldName != null && fieldName.equals("encoded_token")) {
            encodedToken = JsonHelper.readString(jp);
          }
          else {
            // Keys missing from the JSON leave their field null, and a repeated key keeps its last
            // value.
            jp.skipChildren();
          }
        }
      } while(TokenReader.nextToken(jp) != JsonToken.END_OBJECT);
    }
    catch(Exception e) {
      DeserializationErrors.reportError(jp, InspirationArAdsConfiguration.class, e);
      throw ExceptionFactory.createAndThrow();
    }

    InspirationArAdsConfiguration instance = new InspirationArAdsConfiguration();
    instance.tableKeyedValue = tableKeyedValue;
    instance.arAdsEffectId = arAdsEffectId;
    instance.encodedToken = encodedToken;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return instance;
  }
}
