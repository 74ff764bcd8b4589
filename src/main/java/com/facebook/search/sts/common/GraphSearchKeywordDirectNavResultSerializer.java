/*
 * Writes a GraphSearchKeywordDirectNavResult as one JSON object whose property names match the
 * @JsonProperty names on the class. Strings go through JsonHelper, while the two flags and the
 * integer type are written directly on the generator. A static block registers an instance with
 * SerializerRegistry for that class when this class is initialized.
 */
package com.facebook.search.sts.common;

import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Generated JsonSerializer for GraphSearchKeywordDirectNavResult
 */
public class GraphSearchKeywordDirectNavResultSerializer extends JsonSerializer {
    static {
        // The registered instance is made with the int constructor; neither constructor has a
        // body.
        SerializerRegistry.register(new GraphSearchKeywordDirectNavResultSerializer(0), GraphSearchKeywordDirectNavResult.class);
    }

    public GraphSearchKeywordDirectNavResultSerializer() {
    }

    @Override
    public void serialize(Object arg, JsonGenerator jacksonGenerator, SerializerProvider context) {
        JsonGeneratorWriter jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        GraphSearchKeywordDirectNavResult result = (GraphSearchKeywordDirectNavResult) arg;
        if (result == null) {
            jsonGen.writeNull();
        }
        jsonGen.writeStartObject();
        JsonHelper.writeStringField(jsonGen, "fbid", result.fbid);
        JsonHelper.writeStringField(jsonGen, "title", result.title);
        JsonHelper.writeStringField(jsonGen, "link_url", result.linkUri);
        JsonHelper.writeStringField(jsonGen, "snippet", result.snippet);
        JsonHelper.writeStringField(jsonGen, "img_url", result.imageUri);
        // The booleans and the int are written as a field name followed by a raw value rather than
        // through JsonHelper, so they always appear, even when false or 0.
        boolean isVerified = result.isVerified;
        jsonGen.writeFieldName("is_verified");
        jsonGen.writeBoolean(isVerified);
        boolean isFbVerifiedForContent = result.isFbVerifiedForContent;
        jsonGen.writeFieldName("is_fb_verified_for_content");
        jsonGen.writeBoolean(isFbVerifiedForContent);
        JsonHelper.writeStringField(jsonGen, "grammar_type", result.grammarType);
        int rawType = result.rawType;
        jsonGen.writeFieldName("type");
        jsonGen.writeNumber(rawType);
        jsonGen.writeEndObject();
    }

    public GraphSearchKeywordDirectNavResultSerializer(int i) {
    }
}
