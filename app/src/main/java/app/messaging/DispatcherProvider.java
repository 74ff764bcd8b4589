/*
 * Static methods hand out one of three kotlinx dispatchers (default, main, IO) or a scope built on
 * one of them. The generic return type lets each caller assign the result to the type it expects,
 * such as CoroutineDispatcher or CoroutineContext, with no cast of its own. The cast is unchecked,
 * so a target type the object doesn't have fails with ClassCastException at the caller. The
 * default and IO scopes are built when the class initializes and shared by all callers, the main
 * scope is built on the first mainScope call, and createScope builds a fresh one for each call.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.SupervisorKt;

// The app's coroutine dispatchers under the names callers use: the shared default (compute,
// background) pool, the main thread and the IO pool, and long-lived scopes on them whose jobs
// outlive any one failure (a supervisor job).
@SuppressWarnings("unchecked")
public abstract class DispatcherProvider {

    /**
     * Shared by computeScope, defaultScope, scope, getCoroutineScope, getLaunchScope,
     * applicationScope and getScope. Its SupervisorJob keeps one failed child from cancelling its
     * siblings, but cancelling this scope would stop the work of every one of those callers at
     * once.
     */
    private static final CoroutineScope DEFAULT_SCOPE =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    /**
     * Only ioScope returns this scope.
     */
    private static final CoroutineScope IO_SCOPE =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    /**
     * Read and written only inside the synchronized mainScope, so two threads that race on the
     * first call get the same scope.
     */
    private static CoroutineScope mainScope;

    /**
     * The same object that getDispatcher() and the other default-pool methods return, held here
     * for callers that read a field.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    /**
     * Every method from here down to computeScope's neighbours returns Dispatchers.getDefault();
     * the names differ only for the callers that use them.
     */
    public static <T> T getDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getDefault() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T background() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T get() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T defaultDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getComputeDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getBackgroundDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getDefaultDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T compute() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T defaultContext() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getCompute() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getBackground() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T backgroundDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T computeDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T dispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T sharedDispatcher() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T current() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T getContext() {
        return (T) Dispatchers.getDefault();
    }

    public static <T> T context() {
        return (T) Dispatchers.getDefault();
    }

    /**
     * From here through uiDispatcher, each method returns the main-thread dispatcher.
     */
    public static <T> T main() {
        return (T) Dispatchers.getMain();
    }

    public static <T> T mainDispatcher() {
        return (T) Dispatchers.getMain();
    }

    public static <T> T getMain() {
        return (T) Dispatchers.getMain();
    }

    public static <T> T mainContext() {
        return (T) Dispatchers.getMain();
    }

    public static <T> T getMainContext() {
        return (T) Dispatchers.getMain();
    }

    public static <T> T getMainDispatcher() {
        return (T) Dispatchers.getMain();
    }

    public static <T> T uiDispatcher() {
        return (T) Dispatchers.getMain();
    }

    /**
     * From here through getIoDispatcher, each method returns the IO pool.
     */
    public static <T> T io() {
        return (T) Dispatchers.getIO();
    }

    public static <T> T ioDispatcher() {
        return (T) Dispatchers.getIO();
    }

    public static <T> T getIo() {
        return (T) Dispatchers.getIO();
    }

    public static <T> T getIO() {
        return (T) Dispatchers.getIO();
    }

    public static <T> T getIoDispatcher() {
        return (T) Dispatchers.getIO();
    }

    /**
     * From here through applicationScope, each method returns the same DEFAULT_SCOPE.
     */
    public static <T> T computeScope() {
        return (T) DEFAULT_SCOPE;
    }

    public static <T> T defaultScope() {
        return (T) DEFAULT_SCOPE;
    }

    public static <T> T scope() {
        return (T) DEFAULT_SCOPE;
    }

    public static <T> T getCoroutineScope() {
        return (T) DEFAULT_SCOPE;
    }

    public static <T> T getLaunchScope() {
        return (T) DEFAULT_SCOPE;
    }

    public static <T> T applicationScope() {
        return (T) DEFAULT_SCOPE;
    }

    public static <T> T ioScope() {
        return (T) IO_SCOPE;
    }

    // Made on first use, so that nothing asks for the main dispatcher before it is needed.
    public static synchronized <T> T mainScope() {
        // Checked under the class lock, so the scope is built at most once.
        if (mainScope == null) {
            mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        }
        return (T) mainScope;
    }

    // Work of each kind (DispatcherKind) runs on the shared default pool: kotlinx has one such pool,
    // and the kinds only order work that waits for it.
    public static CoroutineDispatcher getBaseDispatcher(DispatcherKind kind) {
        return Dispatchers.getDefault();
    }

    /**
     * The kind is passed on and not read, so forKind(FOREGROUND) and forKind(BACKGROUND) return
     * the same dispatcher.
     */
    public static <T> T forKind(DispatcherKind kind) {
        return (T) getBaseDispatcher(kind);
    }

    /**
     * An overload of the no-argument get(), and it returns the same dispatcher.
     */
    public static <T> T get(DispatcherKind kind) {
        return (T) getBaseDispatcher(kind);
    }

    public static <T> T getDispatcher(DispatcherKind kind) {
        return (T) getBaseDispatcher(kind);
    }

    /**
     * Returns the same shared scope as scope() and its aliases.
     */
    public static <T> T getScope() {
        return (T) DEFAULT_SCOPE;
    }

    // Work launched here outlives every screen and view model.
    public static <T> T globalScope() {
        return (T) GlobalScope.INSTANCE;
    }

    // A scope of its own for each caller, so that cancelling it stops only that caller's work.
    public static <T> T createScope() {
        // Nothing here keeps a reference to the new scope, so the caller must cancel it to stop
        // its work.
        return (T) CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    }
}
