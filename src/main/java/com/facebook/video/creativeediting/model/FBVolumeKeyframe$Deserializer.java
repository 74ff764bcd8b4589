/*
 * Builds an FBVolumeKeyframe from a JSON object by checking each field-name token until
 * END_OBJECT. Unknown keys and their nested content are skipped. Absent keys leave the defaults in
 * place: null curve, timestamp 0, empty uuid and volume 1.0. curve_type accepts an explicit null,
 * but uuid does not. Any exception during the walk is wrapped with the target class and rethrown.
 */
package com.facebook.video.creativeediting.model;

import X.CurveType;
import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class FBVolumeKeyframe$Deserializer extends JsonDeserializer {
   public FBVolumeKeyframe$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      Preconditions2.checkParserNotNull(parser);
      Preconditions2.checkContextNotNull(context);
      CurveType curveType = null;
      int timestampMs = 0;
      String uuid = "";
      // A missing volume key yields 1.0 rather than zero.
      float volume = 1.0F;
      try {
         // Checking the current token before advancing handles a parser positioned on START_OBJECT
         // or on the first key; "{}" ends immediately with all defaults.
         do {
            if(parser.getCurrentToken() == JsonToken.FIELD_NAME) {
               String fieldName = ProviderHelpers.consumeText(parser);
               if(fieldName != null) {
                  switch(fieldName) {
                  case "curve_type":
                     // No null check here, so an explicit null leaves curveType null, the same as
                     // an absent key.
                     curveType = (CurveType)JsonHelper.readObject(parser, context, CurveType.class);
                     continue;
                  case "volume":
                     volume = parser.getFloatValue();
                     continue;
                  case "uuid":
                     uuid = JsonHelper.readString(parser);
                     if(uuid == null) {
                        // Rejecting null keeps uuid non-null, which equals depends on when it
                        // calls uuid.equals.
                        throw ProviderFactory.missingRequiredValue();
                     }

                     continue;
                  case "timestamp_ms":
                     timestampMs = parser.getIntValue();
                     continue;
                  default:
                     break;
                  }
               }

               // Skips the value of an unrecognised or null key, including any nested object or
               // array.
               parser.skipChildren();
            }
         } while(TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
      } catch (Exception e) {
         DeserializationErrors.reportError(parser, FBVolumeKeyframe.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      FBVolumeKeyframe keyframe = new FBVolumeKeyframe();
      keyframe.curveType = curveType;
      keyframe.timestampMs = timestampMs;
      keyframe.uuid = uuid;
      keyframe.volume = volume;
      // The volatile write after the field stores orders them before the keyframe is handed back.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return keyframe;
   }
}
