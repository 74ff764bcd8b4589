/*
 * Message builder seeded with the default UpdateCodecAvatarStreamState action instance, so each
 * new builder starts with every field at its default value.
 */
package app.messaging;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$UpdateCodecAvatarStreamState;

public final class UpdateCodecAvatarStreamStateDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public UpdateCodecAvatarStreamStateDefaults() {
        super(CodecAvatarActions$UpdateCodecAvatarStreamState.DEFAULT_INSTANCE);
    }
}
