/*
 * Reads a JSON object into a LocationPickerResultLocation, one field at a time, until the closing
 * brace. Each field name is matched to one of four slots and its value is read into a local;
 * values under unknown names are skipped. The object is built only after the loop, when the field
 * checks run again and the four fields are set. Any exception while reading is reported against
 * this class, and a new exception from the factory is thrown in its place.
 */
package com.facebook.ipc.locationcomponents.locationpicker.model;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;

import app.messaging.ProviderHelpers;
import app.messaging.StringTable5;
import app.messaging.CallbackNotificationFallback;
import app.messaging.ExceptionFactory;
import app.messaging.ArgChecks;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class LocationPickerResultLocation$Deserializer extends JsonDeserializer {
   public LocationPickerResultLocation$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      // Locals start at empty strings and zero, and a field absent from the JSON keeps that
      // starting value.
      String contextualName = "";
      String locationId = "";
      int index = 0;
      String placeTopicId = "";
      try {
         do {
            // Each pass advances the parser and handles the token only when it is a field name.
            if(parser.nextToken() == JsonToken.FIELD_NAME) {
               String fieldName = ProviderHelpers.consumeText(parser);
               byte field = -1;
               // The case labels are the hash codes of the names, and equals then confirms the
               // match, so a different name with the same hash stays at -1 and is skipped.
               switch(fieldName.hashCode()) {
               case 3355:
                  if(fieldName.equals("id")) {
                     field = 0;
                  }
                  break;
               case 100346066:
                  if(fieldName.equals("index")) {
                     field = 2;
                  }
                  break;
               case 1515823801:
                  if(fieldName.equals("contextual_name")) {
                     field = 1;
                  }
                  break;
               case 1888239661:
                  // This name comes from the same string table entry the serializer writes, so
                  // both sides must keep using that entry for placeTopicId to round-trip.
                  if(fieldName.equals(StringTable5.lookupString(209))) {
                     field = 3;
                  }
               }

               switch(field) {
               case 0:
                  locationId = CallbackNotificationFallback.readFieldValue(parser, "id");
                  break;
               case 1:
                  contextualName = JsonHelper.readString(parser);
                  ArgChecks.requireField(contextualName, "contextualName");
                  break;
               case 2:
                  index = parser.getIntValue();
                  break;
               case 3:
                  placeTopicId = JsonHelper.readString(parser);
                  ArgChecks.requireField(placeTopicId, "locationPlaceTopicId");
                  break;
               default:
                  // Skipping children moves past a whole nested object or array, so a structured
                  // value under an unknown name does not throw the loop off.
                  parser.skipChildren();
               }
            }
         } while(TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
      } catch (Exception e) {
         DeserializationErrors.reportError(parser, LocationPickerResultLocation.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      LocationPickerResultLocation location = new LocationPickerResultLocation();
      // The checks repeat here, which also covers values that kept their starting default because
      // the JSON had no such field.
      ArgChecks.requireField(contextualName, "contextualName");
      location.contextualName = contextualName;
      ArgChecks.requireField(locationId, "id");
      location.locationId = locationId;
      location.index = index;
      ArgChecks.requireField(placeTopicId, "locationPlaceTopicId");
      location.placeTopicId = placeTopicId;
      // Store fence before the object is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return location;
   }
}
