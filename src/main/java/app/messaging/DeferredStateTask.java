/*
 * Packs four unrelated deferred callbacks into one Function0. The kind field picks the body invoke
 * runs, and target and callback are cast to whatever that body expects. Kind 0 commits a time
 * range to a view's state and notifies its range listener. Kind 1 rechecks a thread, updates its
 * stored range and notifies the listeners subscribed to that thread. Kind 2 reschedules a
 * refresher's runnable if its generation is still current. Any other kind posts a playback-phase
 * task whose delay depends on the current phase. The two longs mean different things per kind.
 */
package app.messaging;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DeferredStateTask extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final long startTime;
    public final long endTime;
    public final Object callback;

    /**
     * j becomes startTime and j2 becomes endTime; obj is the target and obj2 the callback. For
     * kinds 1 and 2, endTime holds a thread id or a generation rather than a time.
     */
    public DeferredStateTask(int kind, long j, long j2, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.startTime = j;
        this.endTime = j2;
        this.callback = obj2;
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean z2;
        // kind selects which of the merged callback bodies runs
        switch (this.kind) {
            case 0: {
                TimeRangeView rangeView = (TimeRangeView)this.target;
                // pending is cleared and both bounds are written before the listener runs, so the
                // listener sees the complete new range.
                TimeRangeView.getRangeState(rangeView).pending = false;
                TimeRangeView.getRangeState(rangeView).startTime = this.startTime;
                TimeRangeView.getRangeState(rangeView).endTime = this.endTime;
                // The range listener is optional; when none is configured, only the stored state
                // changes.
                Function1 onRangeChange = ((TimeRangeProps) this.callback).config.getOnRangeChange();
                if (onRangeChange != null) {
                    onRangeChange.invoke(TimeRangeView.getRangeState(rangeView));
                }
                break;
            }
            case 1: {
                ThreadStateManager threadStateManager = (ThreadStateManager)this.target;
                long threadId = this.endTime;
                // z2 records whether the thread index knows this id. A lookup that throws counts
                // as not found instead of propagating.
                try {
                    ThreadRecord record = threadStateManager.dataSource.threadIndex.lookup(threadId);
                    z2 = true;
                    if (record == null) {
                        z2 = false;
                    }
                } catch(Throwable unused) {
                    z2 = false;
                }
                // When updateRange returns false, the method returns early: the thread is not
                // reset, listeners are not notified and the shared flag is left unchanged.
                if (!ThreadStateManager.updateRange(threadStateManager, this.startTime, threadId, z2)) {
                    return Unit.INSTANCE;
                }
                ThreadStateManager.resetThread(threadStateManager, threadId);
                ArrayList<Object> listeners;
                // Matching subscriptions and their listeners are collected while holding the
                // manager's monitor. notifyListeners runs after the monitor is released, so
                // listener code does not run under this lock.
                synchronized (threadStateManager) {
                    Collection values = threadStateManager.subscriptions.values();
                    ArrayList<Object> matching = CollectionFactory.newArrayList();

                    Iterator<Object> it = values.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Subscriptions are filtered by thread id. A thread with no subscriptions
                        // yields an empty list, and notifyListeners is still called with it.
                        if (((ThreadSubscription)next).key.threadId == threadId) {
                            matching.add(next);
                        }
                    }
                    listeners = CollectionFactory.newArrayList();
                    Iterator<Object> it2 = matching.iterator();
                    while(it2.hasNext()) {
                            ThreadSubscription subscription = (ThreadSubscription)it2.next();
                            Collection values2 = subscription.listeners.values();
                            listeners.addAll(values2);
                    }
                }
                ThreadStateManager.notifyListeners(threadStateManager, listeners);
                ((BooleanRef)this.callback).element = true;
                break;
            }
            case 2: {
                final ScheduledRefresher refresher = (ScheduledRefresher)this.target;
                long generation = this.endTime;

                // The task is treated as stale unless its captured generation still equals the
                // refresher's and the refresher is running. Both fields are read under the
                // refresher's lock so they are consistent with each other.
                synchronized(refresher.lock) {
                        if (generation == refresher.generation) {
                            z2 = true;
                            if (!refresher.running) {
                                z2 = false;
                            }
                        } else {
                            z2 = false;
                        }
                }
                if (!z2) {
                    return Unit.INSTANCE;
                }
                final Handler handler2 = refresher.handler;
                Runnable runnable = refresher.refreshRunnable;
                // Any queued copy of the refresh runnable is removed first, so repeated calls do
                // not stack copies. With a null target time, the pending refresh is cancelled and
                // not rescheduled.
                handler2.removeCallbacks(runnable);

                final Number number = (Number)this.callback;
                if (number == null) {
                    return Unit.INSTANCE;
                }
                // The delay is the target time minus startTime plus 100 ms, floored at zero.
                // Example: target 5000 and start 4800 give 300 ms; target 4300 and start 4800 give
                // max(0, -400) = 0.
                handler2.postDelayed(runnable, Math.max(0L, (number.longValue() - this.startTime) + 100L));
                break;
            }
            default: {
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2)this.callback;
                // Ordinal 0 posts the first-phase task after endTime ms, ordinal 1 posts the
                // second-phase task after startTime ms, and any other phase throws.
                int ordinal = ((PlaybackPhase)mutableStateHolder2.getValue()).ordinal();
                Handler handler;
                Runnable task;
                long j;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineUtils.unexpectedBranch();
                    }
                    PlaybackTimerHost host = (PlaybackTimerHost)this.target;
                    ThreadRenderFlags threadRenderFlags = PlaybackTimerHost.RENDER_FLAGS;
                    handler = host.handler;
                    task = new SecondPhaseTask(mutableStateHolder2);
                    j = this.startTime;
                } else {
                    PlaybackTimerHost host = (PlaybackTimerHost)this.target;
                    ThreadRenderFlags threadRenderFlags = PlaybackTimerHost.RENDER_FLAGS;
                    handler = host.handler;
                    task = new FirstPhaseTask(mutableStateHolder2);
                    j = this.endTime;
                }
                handler.postDelayed(task, j);
                // This branch returns null, while the other kinds return Unit.
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
