/*
 * Builds EditComposerPreFilledData from a JSON object by walking tokens until END_OBJECT. It keeps
 * only the pre_filled_looking_for_players_model key and skips every other key with its nested
 * content. The model stays null when that key is absent. Any parse failure is reported through
 * DeserializationErrors and rethrown.
 */
package com.facebook.ipc.composer.model.editprefilled;

import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.facebook.ipc.composer.model.ComposerLookingForPlayersModel;
import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class EditComposerPreFilledData$Deserializer extends JsonDeserializer {
   public EditComposerPreFilledData$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext p) {
      ComposerLookingForPlayersModel model = null;

      try {
         do {
            // Tokens other than FIELD_NAME are passed over, and TokenReader.advance decides when
            // the object ends.
            if(parser.nextToken() == JsonToken.FIELD_NAME) {
               String fieldName = ProviderHelpers.consumeText(parser);
               // The hash comparison is a cheap pre-filter, and equals confirms the exact key, so
               // a colliding name still falls through to skipChildren.
               if(fieldName.hashCode() == 1540304521 && fieldName.equals("pre_filled_looking_for_players_model")) {
                  model = (ComposerLookingForPlayersModel)JsonHelper.readObject(parser, p, ComposerLookingForPlayersModel.class);
               } else {
                  // Skipping the children of an unknown key's object or array makes the next
                  // advance land on the following field instead of inside the nested value.
                  parser.skipChildren();
               }
            }
         } while(TokenReader.advance(parser) != JsonToken.END_OBJECT);
      } catch (Exception e) {
         DeserializationErrors.reportError(parser, EditComposerPreFilledData.class, e);
         // Throwing after handleError ensures no partially read object is ever returned.
         throw ExceptionFactory.createAndThrow();
      }

      EditComposerPreFilledData data = new EditComposerPreFilledData();
      data.preFilledLookingForPlayersModel = model;
      // Store fence so the field write is visible before the object is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return data;
   }
}
