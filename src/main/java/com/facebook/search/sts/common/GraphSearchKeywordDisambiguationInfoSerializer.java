/*
 * Writes a GraphSearchKeywordDisambiguationInfo as a JSON object using the same property names as
 * its @JsonProperty annotations. The icon and the snippet go out as nested values through
 * JsonHelper.writeObjectField with the serializer provider. A static block registers an instance
 * with SerializerRegistry for that class when this class is initialized.
 */
package com.facebook.search.sts.common;

import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import app.messaging.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Generated JsonSerializer for GraphSearchKeywordDisambiguationInfo
 */
public class GraphSearchKeywordDisambiguationInfoSerializer extends JsonSerializer {
    static {
        SerializerRegistry.register(new GraphSearchKeywordDisambiguationInfoSerializer(0), GraphSearchKeywordDisambiguationInfo.class);
    }

    public GraphSearchKeywordDisambiguationInfoSerializer() {
    }

    @Override
    public void serialize(Object arg, JsonGenerator jacksonGenerator, SerializerProvider context) {
        JsonGeneratorWriter jsonGen = new JsonGeneratorWriter(jacksonGenerator);
        GraphSearchKeywordDisambiguationInfo info = (GraphSearchKeywordDisambiguationInfo) arg;
        if (info == null) {
            jsonGen.writeNull();
        }
        jsonGen.writeStartObject();
        JsonHelper.writeStringField(jsonGen, "text", info.subtext);
        JsonHelper.writeStringField(jsonGen, "type", info.type);
        JsonHelper.writeStringField(jsonGen, "link_url", info.linkUri);
        // In JsonHelper.writeObjectField the value comes before the name, the reverse of
        // writeStringField, and the serializer provider is passed along with it.
        JsonHelper.writeObjectField(jsonGen, context, info.icon, "icon");
        JsonHelper.writeStringField(jsonGen, "image_url", info.imageUri);
        JsonHelper.writeObjectField(jsonGen, context, info.snippetWithIcon, "snippet_with_icon");
        jsonGen.writeEndObject();
    }

    public GraphSearchKeywordDisambiguationInfoSerializer(int i) {
    }
}
