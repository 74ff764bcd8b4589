/*
 * Message builder seeded with the default UpdateParticipantVideoDimensions action instance, so
 * each new builder starts with every field at its default value.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$UpdateParticipantVideoDimensions;

public final class UpdateParticipantVideoDimensionsDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UpdateParticipantVideoDimensionsDefaults() {
        super(VideoActions$UpdateParticipantVideoDimensions.DEFAULT_INSTANCE);
    }
}
