/*
 * An abstract task base that keeps a list of listeners and tells them about lifecycle events:
 * abort, pause, complete and finish. The start, advance, reset, collectTasks and isRunning methods
 * check the runtime type and handle only SequentialTask and DelayedTask. SequentialTask starts its
 * first child with a child listener attached, while DelayedTask resets its inner task and asks
 * TaskScheduler to run a starter after its delay. Listeners can veto a start through canStart, and
 * a vetoed start ends in notifyAborted.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Task3 {
    /**
     * Holds TaskListener instances in a raw list; every notify method casts each element to
     * TaskListener.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Object tag;

    @NeverInline
    public final void notifyAborted() {
        // Walks the list from the last index down to zero, so the listener added most recently
        // hears the event first; the other notify methods and canStart use the same order.
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        for (int size = copyOnWriteArrayList.size() - 1; size >= 0; size--) {
            ((TaskListener) copyOnWriteArrayList.get(size)).onAborted(this);
        }
    }

    public final void notifyPaused() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        for (int size = copyOnWriteArrayList.size() - 1; size >= 0; size--) {
            ((TaskListener) copyOnWriteArrayList.get(size)).onPaused(this);
        }
    }

    public final void notifyCompleted() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        for (int size = copyOnWriteArrayList.size() - 1; size >= 0; size--) {
            ((TaskListener) copyOnWriteArrayList.get(size)).onCompleted(this);
        }
    }

    public final void notifyFinished() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        for (int size = copyOnWriteArrayList.size() - 1; size >= 0; size--) {
            ((TaskListener) copyOnWriteArrayList.get(size)).onFinished(this);
        }
    }

    public final void addListener(TaskListener onCompletedListener) {
        // The add does not filter duplicates, so a listener added twice gets every callback twice.
        Preconditions2.checkNotNullParameter(onCompletedListener, 0);
        this.listeners.add(onCompletedListener);
    }

    // Every listener must agree before the task may start.
    public final boolean canStart() {
        // Stops at the first listener, in reverse order, that returns false; with no listeners the
        // result is true.
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        for (int size = copyOnWriteArrayList.size() - 1; size >= 0; size--) {
            if (!((TaskListener) copyOnWriteArrayList.get(size)).canStart(this)) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        // Fires onCompleted on this task's own listeners first, then resets each child in list
        // order.
        if (this instanceof SequentialTask) {
            SequentialTask sequentialTask = (SequentialTask) this;
            sequentialTask.notifyCompleted();
            List list = sequentialTask.tasks;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Task3) list.get(i)).reset();
            }
            return;
        }
        // Any type other than SequentialTask falls through to this cast, which throws
        // ClassCastException for other subclasses.
        DelayedTask delayedTask = (DelayedTask) this;
        delayedTask.notifyCompleted();
        delayedTask.task.reset();
    }

    public void advance() {
        Task3 task3;
        if (this instanceof SequentialTask) {
            SequentialTask sequentialTask = (SequentialTask) this;
            if (!sequentialTask.running) {
                return;
            }
            // The flag is cleared before forwarding, so a second advance on the same task returns
            // early and does not reach the child again.
            sequentialTask.running = false;
            task3 = (Task3) sequentialTask.tasks.get(sequentialTask.currentIndex);
        } else {
            DelayedTask delayedTask = (DelayedTask) this;
            if (!delayedTask.running) {
                return;
            }
            delayedTask.running = false;
            // The delayed task drops its context and forwards only if the inner task still reports
            // running.
            delayedTask.context = null;
            task3 = delayedTask.task;
            if (!task3.isRunning()) {
                return;
            }
        }
        task3.advance();
    }

    public void start(TaskContext context) {
        Task3 task3;
        if (this instanceof SequentialTask) {
            SequentialTask sequentialTask = (SequentialTask) this;
            task3 = sequentialTask;
            Preconditions2.checkNotNullParameter(context, 0);
            // Starting a sequence that is already running throws.
            if (sequentialTask.running) {
                throw CollectionFactory.createException(StringTable11.get(960));
            }
            if (task3.canStart()) {
                task3.notifyFinished();
                List list = sequentialTask.tasks;
                int size = list.size();
                // Starts at index 1 because the first child is started directly below. An empty
                // task list makes get(0) throw IndexOutOfBoundsException.
                for (int i = 1; i < size; i++) {
                    ((Task3) list.get(i)).reset();
                }
                sequentialTask.running = true;
                sequentialTask.context = context;
                Task3 firstTask = (Task3) list.get(0);
                firstTask.addListener(sequentialTask.childListener);
                firstTask.start(context);
                return;
            }
        } else {
            DelayedTask delayedTask = (DelayedTask) this;
            task3 = delayedTask;
            Preconditions2.checkNotNull(context);
            // The started flag and context are set before the canStart check, so a delayed task
            // whose start was vetoed still throws if start is called again.
            if (delayedTask.started) {
                throw CollectionFactory.createException(StringTable13.get(988));
            }
            delayedTask.started = true;
            delayedTask.context = context;
            if (task3.canStart()) {
                task3.notifyFinished();
                delayedTask.running = true;
                Task3 innerTask = delayedTask.task;
                innerTask.reset();
                innerTask.addListener(new DelayedTaskListener(delayedTask));
                DelayedTaskStarter starter = new DelayedTaskStarter(delayedTask);
                // The inner task is reset and has its listener attached before the starter is
                // scheduled, so it is ready when the delay runs out.
                TaskScheduler.INSTANCE.schedule(starter, delayedTask.delay);
                return;
            }
        }
        // Reached only when canStart returned false in either branch.
        task3.notifyAborted();
    }

    public void collectTasks(ArrayList arrayList) {
        // Descends depth-first, visiting sequence children in list order and a delayed task's
        // single inner task; nothing is appended at these two levels.
        if (this instanceof SequentialTask) {
            List list = ((SequentialTask) this).tasks;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Task3) list.get(i)).collectTasks(arrayList);
            }
            return;
        }
        ((DelayedTask) this).task.collectTasks(arrayList);
    }

    public boolean isRunning() {
        if (this instanceof SequentialTask) {
            return ((SequentialTask) this).running;
        }
        // Reports the running flag, not started, so a delayed task that has already been advanced
        // returns false.
        return ((DelayedTask) this).running;
    }
}
