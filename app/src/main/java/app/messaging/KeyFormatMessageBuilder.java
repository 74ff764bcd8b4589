package app.messaging;

/** The builder of KeyFormatMessage: AbstractMessageBuilder2 over its default instance. */
public final class KeyFormatMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public KeyFormatMessageBuilder() {
        super(KeyFormatMessage.DEFAULT_INSTANCE);
    }
}
