package app.messaging;

/**
 * The one ConstantsHolderG that CallbackHolder11.defaultCallback hands out.
 */
public final class DefaultCallbackProvider implements ConstantsHolderG {
    public static final DefaultCallbackProvider INSTANCE = new DefaultCallbackProvider();

    private DefaultCallbackProvider() {
    }
}
