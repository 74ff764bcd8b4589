/*
 * Builds an InspirationVideoTemplate by walking the fields of one JSON object token by token. Each
 * recognised key reads its value into a local, and the values of unrecognised keys are skipped, so
 * extra fields in the input are ignored. After the closing brace the locals are copied into a new
 * template, and templateId is the only value that may not be null. Any exception during reading is
 * reported with the parser and the template class, and the read then fails with a thrown
 * exception.
 */
package com.facebook.inspiration.model;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.GraphQlTreeModel20;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.TokenReader;
import app.messaging.ProviderHelpers;

import com.facebook.crossposting.ipc.CxpDownstreamUseXpostMetadata;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class InspirationVideoTemplate$Deserializer extends JsonDeserializer {
    public InspirationVideoTemplate$Deserializer() {
    }

    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public Object deserialize(JsonParser jsonParser2, DeserializationContext beanProperty) {
        String consumeText;
        // Starts as an empty string so an object without template_id still builds a template.
        // Every other field stays null when its key is absent.
        String templateId = "";
        GraphQlTreeModel20 templateVideoObject = null;
        ImmutableList immutableList = null;
        String iconUri = null;
        CxpDownstreamUseXpostMetadata igDownstreamXpostMetadata = null;
        String playableUrl = null;
        String templateDescription = null;
        String templateDisplayedName = null;
        String templateImagePreviewUri = null;
        String templateMediaSource = null;
        String templateVideoId = null;
        ImmutableList immutableList2 = null;
        try {
            // The loop starts on the parser's current token, so the caller must leave the parser
            // inside the object. The loop ends when nextToken returns END_OBJECT.
            do {
                if (jsonParser2.getCurrentToken() == JsonToken.FIELD_NAME) {
                    // Consumes the field name; each read in the switch continues from this point.
                    consumeText = ProviderHelpers.consumeText(jsonParser2);
                    switch (consumeText) {
                        case "audio_tracks":
                            immutableList = JsonHelper.readList(jsonParser2, beanProperty, InspirationVideoTemplateAudioTrack.class);
                            // In a do-while, continue jumps to the while test. That test advances
                            // to the next token and so bypasses the skipChildren call meant for
                            // unknown keys.
                            continue;
                        case "video_tracks":
                            immutableList2 = JsonHelper.readList(jsonParser2, beanProperty, InspirationVideoTemplateVideoTrack.class);
                            continue;
                        // This key differs from the field name templateVideoSet and must match the
                        // key the serializer writes.
                        case "template_video_set_from_graph_q_l_media_graph_q_l":
                            templateVideoObject = (GraphQlTreeModel20) JsonHelper.readObject(jsonParser2, beanProperty, GraphQlTreeModel20.class);
                            continue;
                        case "ig_downstream_xpost_meta_data":
                            igDownstreamXpostMetadata = (CxpDownstreamUseXpostMetadata) JsonHelper.readObject(jsonParser2, beanProperty, CxpDownstreamUseXpostMetadata.class);
                            continue;
                        case "playable_url":
                            playableUrl = JsonHelper.readString(jsonParser2);
                            continue;
                        case "template_description":
                            templateDescription = JsonHelper.readString(jsonParser2);
                            continue;
                        case "template_displayed_name":
                            templateDisplayedName = JsonHelper.readString(jsonParser2);
                            continue;
                        case "template_media_source":
                            templateMediaSource = JsonHelper.readString(jsonParser2);
                            continue;
                        case "template_image_preview_uri":
                            templateImagePreviewUri = JsonHelper.readString(jsonParser2);
                            continue;
                        case "icon_uri":
                            iconUri = JsonHelper.readString(jsonParser2);
                            continue;
                        case "template_video_id":
                            templateVideoId = JsonHelper.readString(jsonParser2);
                            continue;
                        case "template_id":
                            templateId = JsonHelper.readString(jsonParser2);
                            // An explicit null template_id throws here, inside the try, so it is
                            // reported like any other read failure.
                            ArgChecks.checkNotNull(templateId, "templateId");
                            continue;
                        default:
                            break;
                    }
                    // Reached only for unknown keys. It skips the value, including any nested
                    // object or array, so the next token is the following field.
                    jsonParser2.skipChildren();
                }
            } while (TokenReader.nextToken(jsonParser2) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jsonParser2, InspirationVideoTemplate.class, e);
            // Always throws, so no partial template is ever returned.
            throw ExceptionFactory.createAndThrow();
        }
        InspirationVideoTemplate inspirationVideoTemplate = new InspirationVideoTemplate();
        inspirationVideoTemplate.audioTracks = immutableList;
        inspirationVideoTemplate.iconUri = iconUri;
        inspirationVideoTemplate.igDownstreamXpostMetadata = igDownstreamXpostMetadata;
        inspirationVideoTemplate.playableUrl = playableUrl;
        inspirationVideoTemplate.templateDescription = templateDescription;
        inspirationVideoTemplate.templateDisplayedName = templateDisplayedName;
        // Checked again after the loop; with the empty-string default, this holds for any input
        // that gets this far.
        ArgChecks.checkNotNull(templateId, "templateId");
        inspirationVideoTemplate.templateId = templateId;
        inspirationVideoTemplate.templateImagePreviewUri = templateImagePreviewUri;
        inspirationVideoTemplate.templateMediaSource = templateMediaSource;
        inspirationVideoTemplate.templateVideoId = templateVideoId;
        inspirationVideoTemplate.templateVideoSet = templateVideoObject;
        inspirationVideoTemplate.videoTracks = immutableList2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationVideoTemplate;
    }
}
