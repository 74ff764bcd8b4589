/*
 * Holds a shared instance built with the int constructor and a static default callback taken from
 * DefaultCallbackProvider.INSTANCE.
 */
package app.messaging;

public final class CallbackHolder11 {
    public static final CallbackHolder11 instance = new CallbackHolder11(0);
    public static final ConstantsHolderG defaultCallback = DefaultCallbackProvider.INSTANCE;

    public CallbackHolder11() {}

    public CallbackHolder11(int i) {}
}
