/*
 * Stores a state source and a combined listener together as a ChatHeadEventHandler, adding no
 * behaviour beyond keeping both references.
 */
package app.messaging;

public final class ChatHeadEventBinding implements ChatHeadEventHandler {
    public final AbstractStateSource stateSource;
    public final CombinedListener combinedListener;

    public ChatHeadEventBinding(AbstractStateSource stateSource, CombinedListener combinedListener) {
        this.stateSource = stateSource;
        this.combinedListener = combinedListener;
    }
}
