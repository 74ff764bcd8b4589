package app.messaging;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$UpdateSelfViewVideoStreamState;

/**
 * Supplies the UpdateSelfViewVideoStreamState default instance as this holder's message.
 */
public final class UpdateSelfViewVideoStreamStateDefaults extends RequestHolder implements ProtoMessageSource {
    public UpdateSelfViewVideoStreamStateDefaults() {
        super(CodecAvatarActions$UpdateSelfViewVideoStreamState.DEFAULT_INSTANCE);
    }
}
