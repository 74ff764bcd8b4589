package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloXma$ExtendedContentMessage;

/** The builder of ArmadilloXma$ExtendedContentMessage: AbstractMessageBuilder2 over its default instance. */
public final class ExtendedContentMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ExtendedContentMessageBuilder() {
        super(ArmadilloXma$ExtendedContentMessage.DEFAULT_INSTANCE);
    }
}
