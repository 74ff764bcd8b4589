/*
 * Writes a SearchTypeaheadSuggestionKeys as JSON, starting an object and writing the fields
 * default_key, keys and tier, the same three names the matching deserializer looks for.
 */
package com.facebook.search.serverdriven.dedup;

import app.messaging.CallbackNotificationFallback;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class SearchTypeaheadSuggestionKeys$Serializer extends JsonSerializer {
    public SearchTypeaheadSuggestionKeys$Serializer() {
    }

    @Override
    public void serialize(Object arg, JsonGenerator jacksonGenerator, SerializerProvider context) {
        // Wraps the raw Jackson generator once; every write below goes through this wrapper rather
        // than the generator itself.
        JsonGeneratorWriter jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        // The cast assumes the value is a SearchTypeaheadSuggestionKeys; any other type fails here
        // with ClassCastException.
        SearchTypeaheadSuggestionKeys searchTypeaheadSuggestionKeys = (SearchTypeaheadSuggestionKeys) arg;
        jsonGen.writeStartObject();
        JsonHelper.writeStringField(jsonGen, "default_key", searchTypeaheadSuggestionKeys.defaultKey);
        JsonHelper.writeListField(jsonGen, context, "keys", searchTypeaheadSuggestionKeys.keys);
        CallbackNotificationFallback.writeIntField(jsonGen, "tier", searchTypeaheadSuggestionKeys.tier);
    }
}
