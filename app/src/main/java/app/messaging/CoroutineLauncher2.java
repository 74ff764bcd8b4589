/*
 * Each method makes one call into kotlinx.coroutines and keeps no state, so the many names below
 * differ only in which builder they reach and whether a context is passed. Forms without a context
 * pass EmptyCoroutineContext, so the new coroutine runs with the scope's own context. Forms with a
 * context lay it over the scope's, and its elements replace those of the same key. Every launch
 * and async call uses CoroutineStart.DEFAULT, so the block is scheduled at once rather than
 * waiting to be started. Results come back as an unchecked T, so a caller that assigns one to the
 * wrong type fails with ClassCastException at its own line, not here.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

// The coroutine builders of compiled code under the names callers use, handed on to
// kotlinx.coroutines: launch (a Job), async (a Deferred) and withContext (the block's result, or
// COROUTINE_SUSPENDED when the caller's continuation is to be resumed later). A block is a suspend
// lambda (a Function2 of scope and continuation).
@SuppressWarnings("unchecked")
public abstract class CoroutineLauncher2 {

    /**
     * The block comes before the scope here, the reverse of BuildersKt.launch's order. When the
     * scope has a Job, the new Job is its child, so cancelling the scope cancels it. In a scope
     * without a SupervisorJob, a failure in block cancels the scope.
     */
    public static <T> T launch(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * A dispatcher in context replaces the scope's for this coroutine only. Unlike
     * CoroutineHelpers.launchIn, nothing is put in place of a null context.
     */
    public static <T> T launch(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The same call as launch(block, scope). Each launch-named pair down to launchWithContext
     * makes this same call, whatever its name says.
     */
    public static <T> T launchIn(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The same call as launch(context, block, scope).
     */
    public static <T> T launchIn(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchJob(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchJob(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The same call as launch(block, scope).
     */
    public static <T> T launchWith(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchWith(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchOn(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The same call as launch(context, block, scope).
     */
    public static <T> T launchOn(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T start(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T start(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Takes no start argument, since CoroutineStart.DEFAULT is fixed. There is no form of this
     * method without a context.
     */
    public static <T> T launchWithStart(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The coroutine is still a child of the scope's Job, as with launch, so it is cancelled along
     * with the scope.
     */
    public static <T> T launchDetached(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchDetached(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchCoroutine(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchCoroutine(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchWithJob(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchWithJob(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The returned Job may be ignored, but a failure in block still reaches the scope, as with any
     * launch.
     */
    public static <T> T launchAndForget(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchAndForget(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchTask(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchTask(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Default here names the start mode only; the context is empty, so the dispatcher is the
     * scope's.
     */
    public static <T> T launchDefault(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchDefault(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchBlock(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchBlock(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchInScope(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchInScope(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchWithScope(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchWithScope(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The two-argument form passes no context; only the three-argument form below does.
     */
    public static <T> T launchWithContext(Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchWithContext(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Returns a Deferred. A failure is kept for await(), and in a scope without a SupervisorJob it
     * also cancels the scope at once, even if await() is never called.
     */
    public static <T> T async(Object block, CoroutineScope scope) {
        return (T) BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Elements of context replace the scope's elements of the same key, for this Deferred only.
     */
    public static <T> T async(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.async(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * The same call as async(block, scope), and so is startAsync below.
     */
    public static <T> T launchAsync(Object block, CoroutineScope scope) {
        return (T) BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T launchAsync(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.async(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T startAsync(Object block, CoroutineScope scope) {
        return (T) BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static <T> T startAsync(CoroutineContext context, Object block, CoroutineScope scope) {
        return (T) BuildersKt.async(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * continuation is the caller's own. When withContext completes without suspending, the block's
     * result comes back directly. Otherwise COROUTINE_SUSPENDED comes back, and the caller must
     * return that marker unchanged so the result arrives later through continuation.
     */
    public static Object withContext(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /**
     * The same call as withContext, as are all the run methods and launchAndAwait below. None of
     * them gives the caller a separate Job to hold.
     */
    public static Object runWithContext(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object runIn(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object runWithDispatcher(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object runSuspend(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object runInContext(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object runCoroutine(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /**
     * The caller waits for the block here: this is withContext, not a launch followed by an await.
     */
    public static Object launchAndAwait(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object runWith(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /**
     * When the block ends, the caller resumes in its own context again, not in context.
     */
    public static Object runOn(Continuation continuation, CoroutineContext context, Object block) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    // Cancels the scope's job and its children; the cause (null here) is not read.
    public static void cancel(Object cause, CoroutineScope scope) {
        // CoroutineScopeKt.cancel throws IllegalStateException when the scope's context has no
        // Job, so a scope built without one cannot be cancelled here.
        CoroutineScopeKt.cancel(scope, null);
    }
}
