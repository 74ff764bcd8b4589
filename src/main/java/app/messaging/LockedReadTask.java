/*
 * Runs LockedOperations.run with the arguments stored at construction while holding the read lock
 * of the shared ResourceLocks.LOCK. Under ReentrantReadWriteLock rules, several of these tasks can
 * run at once, but none runs while another thread holds the write lock. The credential sources
 * come from the stored FxAccountQuery, and LockedOperations.DEFAULT and a null second argument are
 * always passed.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class LockedReadTask implements Callable {
    public final Context context;
    public final SessionConfig sessionConfig;
    public final FxAccountQuery accountQuery;
    public final ConfigProvider3 configProvider;
    public final String name;
    public final boolean flag;
    public final Function0 callback;
    public final int value;

    /**
     * The constructor takes its arguments in a different order from the fields and from the run
     * call; each argument is kept in its matching field.
     */
    public LockedReadTask(Context context, String str, Function0 function0, ConfigProvider3 configProvider3, SessionConfig sessionConfig, FxAccountQuery fxAccountQuery, int i, boolean z) {
        this.context = context;
        this.sessionConfig = sessionConfig;
        this.accountQuery = fxAccountQuery;
        this.configProvider = configProvider3;
        this.name = str;
        this.flag = z;
        this.callback = function0;
        this.value = i;
    }

    @Override
    public Object call() {
        ReentrantReadWriteLock reentrantReadWriteLock = ResourceLocks.LOCK;
        Context context = this.context;
        SessionConfig sessionConfig = this.sessionConfig;
        FxAccountQuery fxAccountQuery = this.accountQuery;
        ConfigProvider3 configProvider3 = this.configProvider;
        String str = this.name;
        boolean z = this.flag;
        Function0 function0 = this.callback;
        int i = this.value;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Locked before the try, so the finally block only unlocks a lock this thread holds.
        readLock.lock();
        try {
            LockedOperations lockedOperations = LockedOperations.DEFAULT;
            // The result of run is returned as call()'s result; if run throws, the lock is still
            // released in finally.
            return LockedOperations.run(context, null, str, fxAccountQuery.credentialSources, function0, lockedOperations, configProvider3, sessionConfig, i, z);
        } finally {
            readLock.unlock();
        }
    }
}
