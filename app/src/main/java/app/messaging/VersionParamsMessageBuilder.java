package app.messaging;

/** The builder of VersionParamsMessage: AbstractMessageBuilder2 over its default instance. */
public final class VersionParamsMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public VersionParamsMessageBuilder() {
        super(VersionParamsMessage.DEFAULT_INSTANCE);
    }
}
