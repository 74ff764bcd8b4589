package app.messaging;

/**
 * Lifecycle listener that only holds a reference to the inbox controller.
 */
public final class InboxControllerHolder2 implements LifecycleListener4 {
    public final ContextProvider2 inboxController;

    public InboxControllerHolder2(ContextProvider2 contextProvider2) {
        this.inboxController = contextProvider2;
    }
}
