/*
 * Creates threads named from namePrefix and a shared counter, wrapping each task in a
 * RunnableWrapper that also receives this factory.
 */
package app.messaging;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    /**
     * Has no initializer: it must be set before the first newThread call, and getAndIncrement
     * gives each thread a distinct number.
     */
    public AtomicInteger threadCounter;
    public String namePrefix;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable r = new RunnableWrapper(this, runnable);
        String name = Strings2.concatWithInt(this.namePrefix, this.threadCounter.getAndIncrement());
        return new Thread(r, name);
    }
}
