/*
 * Turns one JSON object into a SearchTypeaheadSuggestionKeys. It walks the object's tokens,
 * matches each field name against one of three known keys and reads the value into a local, then
 * copies the locals into a new instance once the object ends. Unknown fields are skipped along
 * with their nested content. A field absent from the input leaves its default: null for the key
 * and the list, 0 for the tier.
 */
package com.facebook.search.serverdriven.dedup;

import app.messaging.ProviderHelpers;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class SearchTypeaheadSuggestionKeys$Deserializer extends JsonDeserializer {
    public SearchTypeaheadSuggestionKeys$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext context) {
        // Despite its name, tier holds the selector that the name switch below picks (0, 1, 2, or
        // -1 for unknown), not the tier value; the tier itself ends up in i.
        int tier;
        String defString = null;
        int i = 0;
        ImmutableList keys = null;
        try {
            // Loops until TokenReader.advanceToken reports END_OBJECT; tokens that are not field
            // names pass through with no effect.
            do {
                JsonToken token = jsonParser.nextToken();
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = ProviderHelpers.consumeText(jsonParser);
                    // Picks a case by the name's hashCode and confirms it with equals. A hash hit
                    // whose equals fails falls through the later cases, whose checks also fail,
                    // and lands in default with -1.
                    switch (fieldName.hashCode()) {
                        case -436626591:
                            if (fieldName.equals("default_key")) {
                                tier = 0;
                                break;
                            }
                        case 3288564:
                            if (fieldName.equals("keys")) {
                                tier = 1;
                                break;
                            }
                        case 3559906:
                            if (fieldName.equals("tier")) {
                                tier = 2;
                                break;
                            }
                        default:
                            tier = -1;
                            break;
                    }
                    switch (tier) {
                        case 0:
                            defString = JsonHelper.readString(jsonParser);
                            break;
                        case 1:
                            keys = JsonHelper.readList(jsonParser, context, String.class);
                            break;
                        case 2:
                            i = jsonParser.getIntValue();
                            break;
                        default:
                            // skipChildren passes over a whole nested object or array for an
                            // unknown field, so its inner names are never taken for top-level
                            // ones.
                            jsonParser.skipChildren();
                            break;
                    }
                }
            } while (TokenReader.advanceToken(jsonParser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // Any failure while reading is reported against SearchTypeaheadSuggestionKeys and ends
            // the call with the exception from ExceptionFactory, so no partly filled instance is
            // returned.
            DeserializationErrors.reportError(jsonParser, SearchTypeaheadSuggestionKeys.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        SearchTypeaheadSuggestionKeys searchTypeaheadSuggestionKeys = new SearchTypeaheadSuggestionKeys();
        searchTypeaheadSuggestionKeys.defaultKey = defString;
        searchTypeaheadSuggestionKeys.keys = keys;
        searchTypeaheadSuggestionKeys.tier = i;
        // A volatile store placed after all the field stores; under the Java memory model the
        // earlier writes are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return searchTypeaheadSuggestionKeys;
    }
}
