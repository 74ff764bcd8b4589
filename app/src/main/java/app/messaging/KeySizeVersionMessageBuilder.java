package app.messaging;

/** The builder of KeySizeVersionMessage: AbstractMessageBuilder2 over its default instance. */
public final class KeySizeVersionMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public KeySizeVersionMessageBuilder() {
        super(KeySizeVersionMessage.DEFAULT_INSTANCE);
    }
}
