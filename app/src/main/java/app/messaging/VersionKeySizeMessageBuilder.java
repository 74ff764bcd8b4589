package app.messaging;

/** The builder of VersionKeySizeMessage: AbstractMessageBuilder2 over its default instance. */
public final class VersionKeySizeMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public VersionKeySizeMessageBuilder() {
        super(VersionKeySizeMessage.DEFAULT_INSTANCE);
    }
}
