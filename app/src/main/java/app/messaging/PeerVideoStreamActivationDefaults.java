/*
 * Message builder seeded with the default PeerVideoStreamActivation instance, so each new builder
 * starts from default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.PeerVideoStreamActivation;

public final class PeerVideoStreamActivationDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PeerVideoStreamActivationDefaults() {
        super(PeerVideoStreamActivation.DEFAULT_INSTANCE);
    }
}
