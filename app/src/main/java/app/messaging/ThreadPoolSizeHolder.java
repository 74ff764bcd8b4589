/*
 * Pool size is the processor count plus one, and never below two; for example, 4 cores give 5.
 */
package app.messaging;

public final class ThreadPoolSizeHolder {
    public final int poolSize;
    public ThreadPoolSizeHolder() {
        poolSize = Math.max(Runtime.getRuntime().availableProcessors() + 1, 2);
    }
}
