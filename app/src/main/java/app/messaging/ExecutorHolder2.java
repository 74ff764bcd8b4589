/*
 * Extends ScopedHolderBase with public final fields for a preference store, a task executor and an
 * executor service; the store and the Long go to the base constructor, and the store is then
 * null-checked.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorHolder2 extends ScopedHolderBase {
    public final TaskExecutor2 taskExecutor;
    public final ExecutorService executorService;
    public final PrefsStore prefsStore;

    public ExecutorHolder2(PrefsStore prefsStore, TaskExecutor2 taskExecutor2, Long l, ExecutorService executorService) {
        super(prefsStore, l);
        NullChecks.checkNotNullParam(prefsStore);
        this.taskExecutor = taskExecutor2;
        this.executorService = executorService;
        this.prefsStore = prefsStore;
    }
}
