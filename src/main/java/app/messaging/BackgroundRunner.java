/*
 * Runs a function on a coroutine from a background thread and blocks until it finishes, returning
 * its result or throwing its error. The calling thread acts as the dispatcher: it runs work posted
 * to a per-thread task queue in a loop until a completion flag is set. A thread-local keeps one
 * queue state per thread, so nested calls reuse the outer call's state.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

public final class BackgroundRunner {

    public ExecutorService executor;
    public LazyValue4 logger;
    public static final ThreadLocal threadState = new ThreadLocal();

    /**
     * A call from the main thread throws IllegalStateException instead of blocking. rethrow passes
     * checked exceptions out unchanged.
     */
    public static final Object runAndWait(Function1 function) {
        try {
            Throwable throwable;
            if (!MessagingUtils2.isMainThread()) {
                ResultHolder9 resultHolder = new ResultHolder9(0);
                ThreadLocal threadLocal = threadState;
                ThreadLocalState existingState = (ThreadLocalState)threadLocal.get();
                // outerOwned is true when an enclosing call on this thread already created the
                // state. Only the call that created the state removes it in the finally block, so
                // an inner call never removes the queue the outer loop still uses.
                boolean outerOwned = existingState != null;
                try {
                    ThreadLocalState state = outerOwned ? existingState : new ThreadLocalState();
                    if (!outerOwned) {
                        threadLocal.set(state);
                    }
                    WaitFlag done = new WaitFlag(0);
                    CoroutineDispatcher dispatcher = CoroutineLauncher2.dispatcherFor(state);
                    Integer integer = LazyMode.START_MODE;
                    WaitTask task = new WaitTask(state, resultHolder, null, function, done);
                    ResultSink2 job = CoroutineLauncher2.launch(integer, EmptyCoroutineContext.INSTANCE, task, dispatcher);
                    // Runs the tasks posted to this thread until the launched work signals completion
                    try {
                        // The loop ends only when the launched task sets done. take blocks while
                        // no work is posted.
                        while (!done.element) {
                            Object o = state.tasks.take();
                            MontageUtils.runRunnable(o);
                        }
                    } catch (Throwable waitError) {
                        String message = StringBuilders.buildMessage(waitError, "caller left the wait: ", CollectionFactory.newStringBuilder());
                        job.cancel(new CancellationException(message));
                        boolean interrupted = waitError instanceof InterruptedException;
                        while (!done.element) {
                            try {
                                Object drainedTask = state.tasks.take();
                                MontageUtils.runRunnable(drainedTask);
                            } catch (InterruptedException shutdown) {
                                interrupted = true;
                            } catch (Throwable drainError) {
                                StackTraceHelper.addSuppressed(waitError, drainError);
                            }
                        }
                        if (interrupted) {
                            CollectionFactory.interruptCurrentThread();
                        }
                        throw waitError;
                    }
                } finally {
                    if (!outerOwned) {
                        threadLocal.remove();
                    }
                }
                // The function's error is stored in the holder and thrown here only after the
                // thread-local has been cleaned up.
                Throwable throwable3 = resultHolder.error;
                if (throwable3 != null) {
                    throw throwable3;
                }
                return resultHolder.result;
            } else {
                throwable = CollectionFactory.illegalState("OdinBackgroundExecutor.runAndWait must not block the main thread");
            }
            throw throwable;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, pass out without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
