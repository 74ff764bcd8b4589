/*
 * Runs a block with the current thread's scope value set to 2 and removes the value afterwards,
 * whether the block returns or throws, so later work on the thread never sees it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class ThreadLocalScope {

    public static final ThreadLocal currentScope;

    static {
        currentScope = new ThreadLocal();
    }

    public static final Object runInScope(Function0 block) {
        ThreadLocalScope.currentScope.set(2);
        try {
            Object obj = block.invoke();
            // Removing the value instead of restoring an earlier one means a nested call leaves
            // the outer block with no value once it returns.
            ThreadLocalScope.currentScope.remove();
            return obj;
        }
        catch (Throwable throwable) {
            ThreadLocalScope.currentScope.remove();
            throw throwable;
        }
    }
}
