/*
 * Writes EditComposerPreFilledData as a JSON object holding one field, the nested
 * looking-for-players model.
 */
package com.facebook.ipc.composer.model.editprefilled;

import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class EditComposerPreFilledData$Serializer extends JsonSerializer {
   public EditComposerPreFilledData$Serializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider p) {
      JsonGeneratorWriter generator = new JsonGeneratorWriter(jacksonGenerator);
      EditComposerPreFilledData data = (EditComposerPreFilledData)value;
      generator.writeStartObject();
      // This key must match the one the Deserializer compares against exactly, or round-tripped
      // data silently loses the model.
      JsonHelper.writeObjectField(generator, p, data.preFilledLookingForPlayersModel, "pre_filled_looking_for_players_model");
      generator.writeEndObject();
   }
}
