package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo;

/** The builder of ArmadilloApplication$Armadillo: AbstractMessageBuilder2 over its default instance. */
public final class ArmadilloBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ArmadilloBuilder() {
        super(ArmadilloApplication$Armadillo.DEFAULT_INSTANCE);
    }
}
