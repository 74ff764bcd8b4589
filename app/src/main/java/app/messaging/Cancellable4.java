package app.messaging;

/**
 * A started mailbox call that its owner may call off.
 */
public interface Cancellable4 {
    void cancel();
}
