/*
 * Builds an FBVideoEffectKeyframe from a JSON object by walking its tokens until END_OBJECT and
 * mapping the snake_case keys to fields. Unknown keys are skipped together with their nested
 * content. Keys that are absent keep their defaults: no curve, timestamp 0, value 0 and an empty
 * paramName. Only curve_type is tracked in presentFields, which is what lets getCurveType fall
 * back to LINEAR when the key was missing. Any exception inside the walk is wrapped with the
 * target class and rethrown.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.CollectionFactory;
import X.CurveType;
import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ListUtils;
import app.messaging.MessengerUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.HashSet;

import redex.$StoreFenceHelper;

public final class FBVideoEffectKeyframe$Deserializer extends JsonDeserializer {
   public FBVideoEffectKeyframe$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      Preconditions2.checkParserNotNull(parser);
      Preconditions2.checkContextNotNull(context);
      // Defaults for absent keys; curveType stays null, but getCurveType never returns it because
      // "curveType" is then not recorded.
      CurveType curveType = null;
      int timestampMs = 0;
      float value = 0.0F;
      String paramName = "";
      HashSet presentFields = CollectionFactory.newHashSet();
      try {
         // The current token is checked before advancing, so the loop works whether the parser
         // sits on START_OBJECT or on the first FIELD_NAME. For example, "{}" goes START_OBJECT to
         // END_OBJECT and yields all defaults.
         do {
            if(parser.getCurrentToken() == JsonToken.FIELD_NAME) {
               String fieldName = ProviderHelpers.consumeText(parser);
               if(fieldName != null) {
                  switch(fieldName) {
                  case "curve_type": {
                     Object read = JsonHelper.readObject(parser, context, CurveType.class);
                     // An explicit JSON null is rejected rather than treated as an absent key, so
                     // a recorded curve is never null.
                     if(read == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }

                     curveType = (CurveType)read;
                     // The returned set replaces the local one, so it must be reassigned. A
                     // repeated curve_type key records the same name again, which the set keeps
                     // once.
                     presentFields = MessengerUtils.withElement("curveType", presentFields);
                     continue;
                  }
                  case "value":
                     value = parser.getFloatValue();
                     continue;
                  case "param_name":
                     paramName = JsonHelper.readString(parser);
                     if(paramName == null) {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                     }

                     continue;
                  case "timestamp_ms":
                     timestampMs = parser.getIntValue();
                     continue;
                  default:
                     break;
                  }
               }

               // Reached for unknown or null names; skipChildren skips a nested object or array
               // value so the next token read is the following key.
               parser.skipChildren();
            }
         } while(TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
      } catch (Exception e) {
         DeserializationErrors.reportError(parser, FBVideoEffectKeyframe.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      FBVideoEffectKeyframe keyframe = new FBVideoEffectKeyframe();
      keyframe.presentFields = ListUtils.toList(presentFields);
      keyframe.curveType = curveType;
      keyframe.paramName = paramName;
      keyframe.timestampMs = timestampMs;
      keyframe.value = value;
      // The volatile write after all field assignments orders those stores before the keyframe is
      // returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return keyframe;
   }
}
