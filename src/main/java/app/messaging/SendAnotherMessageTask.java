/*
 * Calls MessagingClient.sendAnotherMessage for the client captured at construction, so the extra
 * send can be scheduled on a handler or executor.
 */
package app.messaging;

public final class SendAnotherMessageTask implements Runnable {
    public static final String __redex_internal_original_name = "SendMessageManager$maybeSendAnotherMessageAfterDelay$1";
    public final MessagingClient client;

    public SendAnotherMessageTask(MessagingClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        MessagingClient.sendAnotherMessage(this.client);
    }
}
