/*
 * Gives a builder for the sub-protocol payload message; its no-argument constructor starts the
 * shared builder base from that message's default instance, and nothing else is set here.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$SubProtocolPayload;

/** The builder of ArmadilloApplication$Armadillo$SubProtocolPayload: AbstractMessageBuilder2 over its default instance. */
public final class SubProtocolPayloadBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public SubProtocolPayloadBuilder() {
        super(ArmadilloApplication$Armadillo$SubProtocolPayload.DEFAULT_INSTANCE);
    }
}
