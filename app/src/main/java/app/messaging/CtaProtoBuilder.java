package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloXma$ExtendedContentMessage$CTA;

/** The builder of ArmadilloXma$ExtendedContentMessage$CTA: AbstractMessageBuilder2 over its default instance. */
public final class CtaProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public CtaProtoBuilder() {
        super(ArmadilloXma$ExtendedContentMessage$CTA.DEFAULT_INSTANCE);
    }
}
