/*
 * Message builder seeded with the default UpdateActiveSpeaker action instance, so each new builder
 * starts from default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$UpdateActiveSpeaker;

public final class UpdateActiveSpeakerDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UpdateActiveSpeakerDefaults() {
        super(VideoActions$UpdateActiveSpeaker.DEFAULT_INSTANCE);
    }
}
