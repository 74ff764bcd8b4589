/*
 * Runs a task on behalf of its creator: tasks from a NamedThreadFactory2 first take the factory's
 * thread priority; tasks wrapped by name keep that name and request context type for tracing.
 */
package app.messaging;

import android.os.Process;

public final class RunnableWrapper implements Runnable {
    public final NamedThreadFactory2 factory;
    public final Runnable runnable;
    public String name;
    public int contextType;

    public RunnableWrapper(Runnable runnable) {
        this(null, runnable);
    }

    public RunnableWrapper(NamedThreadFactory2 factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    public static Runnable wrap(Runnable runnable, String name, int contextType) {
        RunnableWrapper wrapper = new RunnableWrapper(runnable);
        wrapper.name = name;
        wrapper.contextType = contextType;
        return wrapper;
    }

    @Override
    public void run() {
        NamedThreadFactory2 threadFactory = this.factory;
        if (threadFactory != null) {
            Process.setThreadPriority(threadFactory.priority);
        }
        this.runnable.run();
    }

    @Override
    public String toString() {
        return this.name != null ? this.name : String.valueOf(this.runnable);
    }
}
