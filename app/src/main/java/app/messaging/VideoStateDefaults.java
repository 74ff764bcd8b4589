/*
 * Message builder seeded with the default VideoState instance, so each new builder starts from
 * default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoState;

public final class VideoStateDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public VideoStateDefaults() {
        super(VideoState.DEFAULT_INSTANCE);
    }
}
