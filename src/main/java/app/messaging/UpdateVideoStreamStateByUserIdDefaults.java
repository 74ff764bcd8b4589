package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$UpdateVideoStreamStateByUserId;

/**
 * Supplies the UpdateVideoStreamStateByUserId default instance as this holder's message.
 */
public final class UpdateVideoStreamStateByUserIdDefaults extends RequestHolder implements ProtoMessageSource {
    public UpdateVideoStreamStateByUserIdDefaults() {
        super(VideoActions$UpdateVideoStreamStateByUserId.DEFAULT_INSTANCE);
    }
}
