/*
 * Message builder seeded with the default SetVideoMitigated action instance, so each new builder
 * starts from default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.video.VideoActions$SetVideoMitigated;

public final class SetVideoMitigatedDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public SetVideoMitigatedDefaults() {
        super(VideoActions$SetVideoMitigated.DEFAULT_INSTANCE);
    }
}
