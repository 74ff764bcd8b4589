/*
 * Message builder seeded with the default SetPeerVideoStream action instance, so each new builder
 * starts from default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$SetPeerVideoStream;

public final class SetPeerVideoStreamDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public SetPeerVideoStreamDefaults() {
        super(VideoActions$SetPeerVideoStream.DEFAULT_INSTANCE);
    }
}
