/*
 * Immutable holder for three protobuf messages: the Armadillo application, the consumer
 * application and the message application. The constructor assigns its arguments without checks,
 * so any of them may be null, and the fields keep the references passed in rather than copies.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication;

/**
 * A payload object containing parsed messaging protobuf messages.
 */
public final class ParsedPayload {
    public final ArmadilloApplication$Armadillo armadilloApplication;
    public final ConsumerApplicationOuterClass$ConsumerApplication consumerApplication;
    public final MsgApplication$MessageApplication messageApplication;

    /**
     * Argument order is armadillo, consumer, message; the assignments inside are independent, so
     * their order has no effect.
     */
    public ParsedPayload(ArmadilloApplication$Armadillo armadilloApplication,
            ConsumerApplicationOuterClass$ConsumerApplication consumerApplication,
            MsgApplication$MessageApplication messageApplication) {
        this.messageApplication = messageApplication;
        this.consumerApplication = consumerApplication;
        this.armadilloApplication = armadilloApplication;
    }
}
