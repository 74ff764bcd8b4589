/*
 * Writes a FeedAttachmentConfig as JSON for Jackson, which uses this class because of the
 * @JsonSerialize annotation on that class. serialize wraps the Jackson generator in a
 * JsonGeneratorWriter and emits challenge_id, challenge_prompt and is_post_level_music_enabled in
 * that order, under the same names the deserializer matches. It then passes temp_field_replace_me
 * and its value to AppUtils.logBooleanField.
 */
package com.facebook.ipc.inspiration.config;

import app.messaging.AppUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FeedAttachmentConfig$Serializer extends JsonSerializer {
    public FeedAttachmentConfig$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGenerator = new JsonGeneratorWriter(jacksonGenerator);
        // The cast throws ClassCastException if any other type is handed in.
        FeedAttachmentConfig feedAttachmentConfig = (FeedAttachmentConfig) obj;
        jsonGenerator.writeStartObject();
        JsonHelper.writeStringField(jsonGenerator, "challenge_id", feedAttachmentConfig.challengeId);
        JsonHelper.writeStringField(jsonGenerator, "challenge_prompt", feedAttachmentConfig.challengePrompt);
        boolean isPostLevelMusicEnabled = feedAttachmentConfig.isPostLevelMusicEnabled;
        jsonGenerator.writeFieldName("is_post_level_music_enabled");
        jsonGenerator.writeBoolean(isPostLevelMusicEnabled);
        AppUtils.logBooleanField(jsonGenerator, "temp_field_replace_me", feedAttachmentConfig.tempFieldReplaceMe);
    }
}
