/*
 * The mailbox service that the instant game bot's admin messages act through: it subscribes a
 * thread to the game bot's messages (action 0) or unsubscribes it (action 1), keyed on the
 * thread's id. The mailbox that carries it out is the service locator's.
 */
package app.messaging;

public abstract class MailboxServiceBase {
    public abstract void updateSubscription(int action, long threadId);
}
