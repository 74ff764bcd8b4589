package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Work posted to the main thread: running the task invokes the function it wraps.
 * (ThreadViewDispatcher also names a main-thread task made of a Handler and a TaskRunner, with a
 * pending state and flush(); that shape waits for TaskRunner and is not written here.)
 */
public final class MainThreadTask implements Runnable {
    public final Function0 function;

    public MainThreadTask(Function0 function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
