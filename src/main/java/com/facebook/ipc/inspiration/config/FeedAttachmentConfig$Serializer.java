package com.facebook.ipc.inspiration.config;

import app.messaging.AppUtils;
import app.messaging.JsonWriter;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FeedAttachmentConfig$Serializer extends JsonSerializer {
    public FeedAttachmentConfig$Serializer() {
        super(0);
    }

    @Override
    public void serialize(JsonWriter jsonGenerator, SerializerContext serializerProvider, Object obj) {
        FeedAttachmentConfig feedAttachmentConfig = (FeedAttachmentConfig) obj;
        jsonGenerator.writeStartObject();
        // These key names must match the deserializer's cases, or the value is silently dropped on
        // read. Key order is free.
        JsonHelper.writeStringField(jsonGenerator, "challenge_id", feedAttachmentConfig.challengeId);
        JsonHelper.writeStringField(jsonGenerator, "challenge_prompt", feedAttachmentConfig.challengePrompt);
        boolean isPostLevelMusicEnabled = feedAttachmentConfig.isPostLevelMusicEnabled;
        jsonGenerator.writeFieldName("is_post_level_music_enabled");
        jsonGenerator.writeBoolean(isPostLevelMusicEnabled);
        AppUtils.logBooleanField(jsonGenerator, "temp_field_replace_me", feedAttachmentConfig.tempFieldReplaceMe);
    }
}
