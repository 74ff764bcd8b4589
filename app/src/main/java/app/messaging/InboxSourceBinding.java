/*
 * Holds an inbox controller and a thread source side by side and adds no behavior of its own.
 */
package app.messaging;

public final class InboxSourceBinding implements InboxSubscriber {
    public final ContextProvider2 inboxController;
    public final ServiceLocator7 threadSource;

    public InboxSourceBinding(ServiceLocator7 serviceLocator, ContextProvider2 contextProvider2) {
        this.inboxController = contextProvider2;
        this.threadSource = serviceLocator;
    }
}
