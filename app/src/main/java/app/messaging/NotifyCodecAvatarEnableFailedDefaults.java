/*
 * Message builder seeded with the default NotifyCodecAvatarEnableFailed action instance, so each
 * new builder starts with every field at its default value.
 */
package app.messaging;

import com.meta.warp.core.api.engine.codecavatar.CodecAvatarActions$NotifyCodecAvatarEnableFailed;

public final class NotifyCodecAvatarEnableFailedDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public NotifyCodecAvatarEnableFailedDefaults() {
        super(CodecAvatarActions$NotifyCodecAvatarEnableFailed.DEFAULT_INSTANCE);
    }
}
