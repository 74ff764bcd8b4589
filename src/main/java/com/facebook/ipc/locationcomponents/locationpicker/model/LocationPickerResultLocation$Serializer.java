/*
 * Writes a LocationPickerResultLocation as one JSON object with four fields, through a writer that
 * wraps the Jackson generator. The field names must match the ones the deserializer compares
 * against.
 */
package com.facebook.ipc.locationcomponents.locationpicker.model;

import app.messaging.StringTable5;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class LocationPickerResultLocation$Serializer extends JsonSerializer {
   public LocationPickerResultLocation$Serializer() {
   }

   @Override
   public void serialize(Object value, JsonGenerator jacksonGenerator, SerializerProvider context) {
      JsonGeneratorWriter writer = new JsonGeneratorWriter(jacksonGenerator);
      LocationPickerResultLocation location = (LocationPickerResultLocation)value;
      writer.writeStartObject();
      JsonHelper.writeStringField(writer, "contextual_name", location.contextualName);
      JsonHelper.writeStringField(writer, "id", location.locationId);
      // The index is written as a bare number under "index", and the deserializer reads it back
      // with getIntValue.
      int index = location.index;
      writer.writeFieldName("index");
      writer.writeNumber(index);
      // The key comes from the same table entry the deserializer matches for placeTopicId, which
      // keeps the two sides in step.
      String topicIdField = StringTable5.lookupString(209);
      JsonHelper.writeStringField(writer, topicIdField, location.placeTopicId);
      writer.writeEndObject();
   }
}
