/*
 * Mutable Runnable and Consumer, null after either constructor. The static instance field is
 * plain, not volatile, and starts null.
 */
package app.messaging;

import java.util.function.Consumer;

public final class RunnableConsumerHolder {
    public static RunnableConsumerHolder instance;
    public Runnable runnable;
    public Consumer consumer;

    public RunnableConsumerHolder() {}

    public RunnableConsumerHolder(int i) {}
}
