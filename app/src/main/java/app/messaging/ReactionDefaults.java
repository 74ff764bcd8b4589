/*
 * Message builder seeded with the default Reaction instance, so each new builder starts from
 * default field values.
 */
package app.messaging;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Reaction;

public final class ReactionDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ReactionDefaults() {
        super(Reaction.DEFAULT_INSTANCE);
    }
}
