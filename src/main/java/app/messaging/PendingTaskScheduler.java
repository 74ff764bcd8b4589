/*
 * Runs a task at once when every call snapshot in a list has a non-empty name, and otherwise
 * defers it. A deferred task is stored under a new request id together with a 2000 ms scheduled
 * CompletionTask and a set built from the snapshots and their user keys. complete removes an entry
 * by id, optionally cancels its timer, and runs the task, while cancelAll cancels every timer
 * without running any task. cancelCallback is added to the session's registry when the first entry
 * is stored and removed when complete empties the list or cancelAll runs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class PendingTaskScheduler {
    public final CancelCallback cancelCallback;
    public final ServiceLocator7 backgroundExecutor;
    public final PendingTaskList pendingTasks;
    /**
     * Next id handed to a deferred task; it only increases, so ids are not reused within one
     * instance.
     */
    public int requestCounter;
    public final ServiceLocator7 scheduler;
    public final FbUserSession userSession;

    public PendingTaskScheduler(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
        this.scheduler = ModelTriggers.createProvider();
        this.backgroundExecutor = MessagingUtils.getFeature16432_ForUserScope();
        this.cancelCallback = new TimeoutCallback(this, 4);
        this.pendingTasks = new PendingTaskList(10);
    }

    /**
     * i is a request id, not a position; an unknown or already removed id gives null, so a second
     * call for the same id does nothing. The entry is removed before its task runs, and z true
     * also cancels the timer without interrupting it.
     */
    public static final void complete(PendingTaskScheduler pendingTaskScheduler, int i, boolean z) {
        PendingTaskList pendingTaskList = pendingTaskScheduler.pendingTasks;
        RunnableFutureHolder runnableFutureHolder = (RunnableFutureHolder) IndexedLookup.getAt(pendingTaskList, i);
        if (runnableFutureHolder != null) {
            pendingTaskList.removeAt(i);
            if (z) {
                runnableFutureHolder.future.cancel(false);
            }
            runnableFutureHolder.task.run();
            // Unregisters cancelCallback once no entries remain, matching the add in scheduleOrRun
            // when the first entry arrives.
            if (pendingTaskList.size() == 0) {
                ((CallbackRegistry) ServiceLocator4.get(pendingTaskScheduler.userSession, 65688)).remove(pendingTaskScheduler.cancelCallback);
            }
        }
    }

    /**
     * Returns false at the first null or empty name and true otherwise. For example, names ["A",
     * ""] give false, and an empty list gives true.
     */
    public static final boolean allHaveText(List<CallStateSnapshot2> list) {
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (CallStateSnapshot2 callStateSnapshot2 : list) {
                String nameOf = ParticipantNames.nameOf(callStateSnapshot2);
                if (nameOf == null || nameOf.length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Cancels the background executor's signal and every pending timer, then drops all entries, so
     * their tasks never run.
     */
    public final void cancelAll() {
        int size;
        ((CancelSignal2) this.backgroundExecutor.lazyValue.get()).cancel();
        PendingTaskList pendingTaskList = this.pendingTasks;
        int count = pendingTaskList.size();
        int i = 0;
        while (i < count) {
            ((RunnableFutureHolder) pendingTaskList.get(i)).future.cancel(false);
            size = i + 1;
            i = size;
        }
        pendingTaskList.clear();
        ((CallbackRegistry) ServiceLocator4.get(this.userSession, 65688)).remove(this.cancelCallback);
    }

    public final void scheduleOrRun(Runnable runnable, List<CallStateSnapshot2> list) {
        ExecutorHolder4.ensureActive(this.backgroundExecutor);
        // When every name is present, the task runs at once, and no timer, id or entry is created.
        if (allHaveText(list)) {
            runnable.run();
            return;
        }
        // The id is taken before scheduling so the CompletionTask and the stored entry share the
        // same key.
        int i = this.requestCounter;
        this.requestCounter = i + 1;
        ScheduledFuture<?> schedule = ServiceLocator7.getSchedulerExecutor(this.scheduler).schedule(new CompletionTask(this, i), 2000L, TimeUnit.MILLISECONDS);
        PendingTaskList pendingTaskList = this.pendingTasks;
        // Size is checked before the put below, so the callback is registered only for the first
        // pending entry.
        if (pendingTaskList.size() == 0) {
            ((CallbackRegistry) ServiceLocator4.get(this.userSession, 65688)).add(this.cancelCallback);
        }
        AbstractCollection copyOf = ListCopier2.copyOf(list);
        // Adds each snapshot's user key to the collection from ListCopier2.copyOf, and newHashSet
        // then drops duplicates.
        for (CallStateSnapshot2 callStateSnapshot2 : list) {
            copyOf.add(callStateSnapshot2.sessionInfo.userKey);
        }
        java.util.Set hashSetWithAllElements = ListUtils.newHashSet(copyOf);
        Preconditions2.checkNotNullResult(schedule);
        Preconditions2.checkNotNull(hashSetWithAllElements);
        RunnableFutureHolder runnableFutureHolder = new RunnableFutureHolder();
        runnableFutureHolder.listeners = hashSetWithAllElements;
        runnableFutureHolder.task = runnable;
        runnableFutureHolder.future = schedule;
        redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
        pendingTaskList.put(i, runnableFutureHolder);
    }
}
