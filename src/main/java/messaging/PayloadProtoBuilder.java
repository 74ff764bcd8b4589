/*
 * Supplies a builder for the Armadillo payload message; the class adds only a no-argument
 * constructor to its base.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Payload;

/** The builder of ArmadilloApplication$Armadillo$Payload: AbstractMessageBuilder2 over its default instance. */
public final class PayloadProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Takes no arguments, so every builder begins from the same shared instance.
     */
    public PayloadProtoBuilder() {
        super(ArmadilloApplication$Armadillo$Payload.DEFAULT_INSTANCE);
    }
}
