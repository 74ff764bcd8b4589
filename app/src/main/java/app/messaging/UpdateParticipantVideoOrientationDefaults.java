/*
 * Message builder seeded with the default UpdateParticipantVideoOrientation action instance, so
 * each new builder starts with every field at its default value.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$UpdateParticipantVideoOrientation;

public final class UpdateParticipantVideoOrientationDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UpdateParticipantVideoOrientationDefaults() {
        super(VideoActions$UpdateParticipantVideoOrientation.DEFAULT_INSTANCE);
    }
}
