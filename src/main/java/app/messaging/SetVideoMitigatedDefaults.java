package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$SetVideoMitigated;

/**
 * Supplies the SetVideoMitigated proto default instance as this holder's message.
 */
public final class SetVideoMitigatedDefaults extends RequestHolder implements ProtoMessageSource {
    public SetVideoMitigatedDefaults() {
        super(VideoActions$SetVideoMitigated.DEFAULT_INSTANCE);
    }
}
