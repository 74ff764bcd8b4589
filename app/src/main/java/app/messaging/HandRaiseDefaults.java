/*
 * Message builder seeded with the default HandRaise instance, so each new builder starts with
 * every field at its default value.
 */
package app.messaging;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.HandRaise;

public final class HandRaiseDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public HandRaiseDefaults() {
        super(HandRaise.DEFAULT_INSTANCE);
    }
}
