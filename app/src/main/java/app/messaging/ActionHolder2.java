package app.messaging;

/**
 * Holds a {@link ChatAction}.
 */
public final class ActionHolder2 {

    /**
     * Fixed at construction. A null action is stored without a check.
     */
    public final ChatAction action;

    public ActionHolder2(ChatAction action) {
        this.action = action;
    }
}
