/*
 * Writes an InspirationVideoTemplate as one JSON object with one field per template member, using
 * the keys InspirationVideoTemplate$Deserializer reads. The deserializer matches keys by name, so
 * the order of these writes does not affect reading back. The key strings themselves must stay in
 * step with the deserializer's switch cases.
 */
package com.facebook.inspiration.model;

import app.messaging.JsonHelper;
import app.messaging.JsonGeneratorWriter;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public class InspirationVideoTemplate$Serializer extends JsonSerializer {
    public InspirationVideoTemplate$Serializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        InspirationVideoTemplate inspirationVideoTemplate = (InspirationVideoTemplate) obj;
        jsonGeneratorWriter.writeStartObject();
        // Lists and nested objects receive the serializer provider, which the string fields do not
        // need.
        JsonHelper.writeListField(jsonGeneratorWriter, serializerProvider, "audio_tracks", inspirationVideoTemplate.audioTracks);
        JsonHelper.writeStringField(jsonGeneratorWriter, "icon_uri", inspirationVideoTemplate.iconUri);
        // writeObjectField takes the value before the key, the reverse of the list and string
        // helpers.
        JsonHelper.writeObjectField(jsonGeneratorWriter, serializerProvider, inspirationVideoTemplate.igDownstreamXpostMetadata, "ig_downstream_xpost_meta_data");
        JsonHelper.writeStringField(jsonGeneratorWriter, "playable_url", inspirationVideoTemplate.playableUrl);
        JsonHelper.writeStringField(jsonGeneratorWriter, "template_description", inspirationVideoTemplate.templateDescription);
        JsonHelper.writeStringField(jsonGeneratorWriter, "template_displayed_name", inspirationVideoTemplate.templateDisplayedName);
        JsonHelper.writeStringField(jsonGeneratorWriter, "template_id", inspirationVideoTemplate.templateId);
        JsonHelper.writeStringField(jsonGeneratorWriter, "template_image_preview_uri", inspirationVideoTemplate.templateImagePreviewUri);
        JsonHelper.writeStringField(jsonGeneratorWriter, "template_media_source", inspirationVideoTemplate.templateMediaSource);
        JsonHelper.writeStringField(jsonGeneratorWriter, "template_video_id", inspirationVideoTemplate.templateVideoId);
        // This long key is the one the deserializer maps back to templateVideoSet.
        JsonHelper.writeObjectField(jsonGeneratorWriter, serializerProvider, inspirationVideoTemplate.templateVideoSet, "template_video_set_from_graph_q_l_media_graph_q_l");
        JsonHelper.writeListField(jsonGeneratorWriter, serializerProvider, "video_tracks", inspirationVideoTemplate.videoTracks);
        jsonGeneratorWriter.writeEndObject();
    }
}
