/*
 * Shared ValueConsumer whose consume accepts any value and does nothing.
 */
package app.messaging;

public final class NoOpConsumer2 implements ValueConsumer {
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

    @Override
    public final void consume(Object t) {
    }
}
