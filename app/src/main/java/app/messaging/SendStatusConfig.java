/*
 * Holds an enabled flag and the same three-state MessageStatus set for every instance: SENDING,
 * FAILED_RETRY and FAILED_NO_RETRY.
 */
package app.messaging;

public final class SendStatusConfig {
    public final boolean enabled;
    public final java.util.Set retryableStates;

    public SendStatusConfig(boolean enabled) {
        this.enabled = enabled;
        this.retryableStates = SetFactory2.setOf(new MessageStatus[]{MessageStatus.SENDING, MessageStatus.FAILED_RETRY, MessageStatus.FAILED_NO_RETRY});
    }
}
