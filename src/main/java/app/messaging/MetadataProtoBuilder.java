package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Metadata;

/** The builder of ArmadilloApplication$Armadillo$Metadata: AbstractMessageBuilder2 over its default instance. */
public final class MetadataProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MetadataProtoBuilder() {
        super(ArmadilloApplication$Armadillo$Metadata.DEFAULT_INSTANCE);
    }
}
