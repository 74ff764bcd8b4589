/*
 * Message builder seeded with the default UpdateVideoStreamStateByUserId action instance, so each
 * new builder starts with every field at its default value.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$UpdateVideoStreamStateByUserId;

public final class UpdateVideoStreamStateByUserIdDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UpdateVideoStreamStateByUserIdDefaults() {
        super(VideoActions$UpdateVideoStreamStateByUserId.DEFAULT_INSTANCE);
    }
}
