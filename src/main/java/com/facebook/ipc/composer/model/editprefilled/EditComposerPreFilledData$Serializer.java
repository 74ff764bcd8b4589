/*
 * Writes EditComposerPreFilledData as a JSON object holding one field, the nested
 * looking-for-players model.
 */
package com.facebook.ipc.composer.model.editprefilled;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import app.messaging.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class EditComposerPreFilledData$Serializer extends JsonSerializer {
   public EditComposerPreFilledData$Serializer() {
      super(0);
   }

   @Override
   public void A0C(JsonGeneratorWriter generator, SerializerProvider p, Object value) {
      EditComposerPreFilledData data = (EditComposerPreFilledData)value;
      generator.writeStartObject();
      // This key must match the one the Deserializer compares against exactly, or round-tripped
      // data silently loses the model.
      JsonHelper.writeField(generator, p, data.preFilledLookingForPlayersModel, "pre_filled_looking_for_players_model");
      generator.writeEndObject();
   }
}
