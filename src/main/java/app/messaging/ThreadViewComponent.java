/*
 * Holds the ThreadSearchFactory it is given and adds no behavior of its own.
 */
package app.messaging;

public final class ThreadViewComponent {
    public final ThreadSearchFactory threadSearchFactory;

    public ThreadViewComponent(ThreadSearchFactory threadSearchFactory) {
        this.threadSearchFactory = threadSearchFactory;
    }
}
