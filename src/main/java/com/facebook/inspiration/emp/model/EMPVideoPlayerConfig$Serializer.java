/*
 * Writes an EMPVideoPlayerConfig as JSON, using the same snake_case keys its deserializer reads.
 * Base fields go out first, then the radius, the groot config, the surface and the auto-play, loop
 * and unmute flags.
 */
package com.facebook.inspiration.emp.model;

import app.messaging.AppUtils;
import app.messaging.ExecutorHolder4;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class EMPVideoPlayerConfig$Serializer extends JsonSerializer {
    public EMPVideoPlayerConfig$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerProvider) {
        JsonGeneratorWriter jsonGeneratorWriter = new JsonGeneratorWriter(jacksonGenerator);
        EMPVideoPlayerConfig eMPVideoPlayerConfig = (EMPVideoPlayerConfig) obj;
        jsonGeneratorWriter.writeStartObject();
        float cornerRadiusDp = eMPVideoPlayerConfig.cornerRadDp;
        // These key strings must stay identical to the deserializer's case labels. A renamed key
        // would be skipped as unknown on read and fall back to its default; for example, a renamed
        // auto-play key would always read back as true.
        jsonGeneratorWriter.writeFieldName("corner_radius_dp");
        jsonGeneratorWriter.writeNumber(cornerRadiusDp);
        JsonHelper.writeObjectField(jsonGeneratorWriter, serializerProvider, eMPVideoPlayerConfig.grootPlayerConfig, "groot_player_config");
        JsonHelper.writeStringField(jsonGeneratorWriter, "player_surface", eMPVideoPlayerConfig.playerSurface);
        boolean shouldAutoPlay = eMPVideoPlayerConfig.shouldAutoPlay;
        jsonGeneratorWriter.writeFieldName("should_auto_play");
        jsonGeneratorWriter.writeBoolean(shouldAutoPlay);
        boolean shouldLoopVideo = eMPVideoPlayerConfig.shouldLoopVideo;
        jsonGeneratorWriter.writeFieldName("should_loop_video");
        jsonGeneratorWriter.writeBoolean(shouldLoopVideo);
        AppUtils.logBooleanField(jsonGeneratorWriter, "should_unmute_by_default", eMPVideoPlayerConfig.shouldUnmuteByDefault);
    }
}
