/*
 * Message builder seeded with the default UpdateSelfViewVideoStreamState action instance, so each
 * new builder starts with every field at its default value, ready for edits.
 */
package app.messaging;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$UpdateSelfViewVideoStreamState;

public final class UpdateSelfViewVideoStreamStateDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UpdateSelfViewVideoStreamStateDefaults() {
        super(CodecAvatarActions$UpdateSelfViewVideoStreamState.DEFAULT_INSTANCE);
    }
}
