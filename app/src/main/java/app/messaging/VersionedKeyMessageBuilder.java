package app.messaging;

/** The builder of VersionedKeyMessage: AbstractMessageBuilder2 over its default instance. */
public final class VersionedKeyMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public VersionedKeyMessageBuilder() {
        super(VersionedKeyMessage.DEFAULT_INSTANCE);
    }
}
