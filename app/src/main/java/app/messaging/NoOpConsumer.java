/*
 * Listener action that only null-checks its argument and otherwise does nothing.
 */
package app.messaging;

public final class NoOpConsumer implements ListenerAction {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object obj) {
        Preconditions2.checkNotNull(obj);
    }
}
