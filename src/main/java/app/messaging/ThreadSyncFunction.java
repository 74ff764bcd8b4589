/*
 * A thread sync callback whose type picks one of three behaviors. Type 0 forwards its argument to
 * a wrapped callback. Type 1 returns true when the thread's state has no error and no recent sync.
 * Other types merge a query result into a shared holder. The merge reads holder state under
 * holder.lock, scans rows outside the lock, then rechecks that syncId still equals the captured
 * timestamp and that dirty is set before writing, so results from a superseded sync are discarded.
 * Listener notification, the deferred task and the flush all run after the lock is released.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSyncFunction extends LambdaBase implements Function1  {
    public final int type;
    public final Object target;
    public final long timestamp;

    public ThreadSyncFunction(Object target, long timestamp, int type) {
        super(1);
        this.type = type;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object arg) {
        switch (type) {
            case 0: {
                // The elapsed-time reading is discarded before the argument is forwarded.
                SystemClock.elapsedRealtime();
                Function1 callback = (Function1) this.target;
                callback.invoke(arg);
                return Unit.INSTANCE;
            }
            case 1: {
                ThreadSyncState state = (ThreadSyncState) arg;
                Preconditions2.checkNotNull(state);
                long now = this.timestamp;
                boolean result = false;
                // Any recorded error makes the result false, so this check never reports an
                // errored thread as needing sync.
                if (state.error == null) {
                    Number lastSyncTime = state.lastSyncTime;
                    boolean withinWindow = false;
                    if (lastSyncTime != null) {
                        long lastSync = lastSyncTime.longValue();
                        if (now >= lastSync) {
                            // The window is 600000 in the timestamp's units. For example, with now
                            // at 1000000 and the last sync at 500000, the gap of 500000 is below
                            // the limit, so the thread is within the window and the result is
                            // false.
                            withinWindow = (now - lastSync) < 600000L;
                        }
                    }
                    // A missing last sync time, or one later than now, leaves withinWindow false,
                    // so such threads count as needing sync.
                    result = !withinWindow;
                }
                return result;
            }
            default: {
                MailboxValue mailboxValue = (MailboxValue) arg;
                ThreadSyncHolder holder = (ThreadSyncHolder) target;
                long now = this.timestamp;
                List<ThreadKey> changedKeys = null;
                Boolean dirtyFlag = null;
                List latestValues = null;
                boolean shouldFlush = false;
                // A null result means no rows. If this call still matches the holder's current
                // sync, it clears pending and takes over the notify request, leaving lastSeen
                // untouched.
                if (mailboxValue == null) {
                    synchronized (holder.lock) {
                        if (now == holder.syncId && holder.dirty) {
                            holder.pending = false;
                            shouldFlush = holder.needsNotify;
                            holder.needsNotify = false;
                        }
                    }
                } else {
                    // now2 is a fresh clock reading; only row timestamps later than it are kept.
                    long now2 = TraceUtils.invokeAsLong(holder.clock);
                    Object oldLock = holder.lock;
                    Set oldKeys;
                    synchronized (oldLock) {
                        // Keys are copied under the lock so the row loop can run without holding
                        // it. A superseded sync gets an empty set, so none of its rows qualify.
                        oldKeys = (now == holder.syncId && holder.dirty)
                                ? ListUtils2.copyKeySet(holder.keyById.keySet())
                                : EmptySet.INSTANCE;
                    }
                    LinkedHashMap keyValues = CoroutineErrors.newLinkedHashMap();
                    int count = CoroutineErrors.rowCount(mailboxValue);
                    for (int i = 0; i < count; i++) {
                        // Column 0 holds the key and column 2 a timestamp, and the largest
                        // timestamp is kept for each key. For example, rows (7, 50) and (7, 90)
                        // with now2 at 40 leave key 7 mapped to 90.
                        long key = mailboxValue.resultSet.getLong(i, 0);
                        long ts = mailboxValue.resultSet.getLong(i, 2);
                        Long keyObj = key;
                        if (oldKeys.contains(keyObj) && ts > now2) {
                            Number existing = CoroutineErrors.getFromMap(keyObj, keyValues);
                            long max = Math.max(existing != null ? existing.longValue() : Long.MIN_VALUE, ts);
                            CoroutineErrors.putInMap(keyObj, keyValues, max);
                        }
                    }
                    boolean updated = false;
                    synchronized (oldLock) {
                        // The lock was released while rows were scanned. If syncId changed or
                        // dirty was cleared in that time, the collected values are dropped, and
                        // nothing is notified, scheduled or flushed.
                        if (now == holder.syncId && holder.dirty) {
                            Map newValues = CoroutineErrors.newLinkedHashMap();
                            Iterator iterEntries = CollectionUtils2.entryIterator(keyValues);
                            while (iterEntries.hasNext()) {
                                Map.Entry entry = CollectionUtils2.nextEntry(iterEntries);
                                long key = TraceUtils.getEntryKeyAsLong(entry);
                                // Drops keys that were removed from keyById while the lock was
                                // released.
                                if (holder.keyById.containsKey(key)) {
                                    StringConcat.putEntry(newValues, entry);
                                }
                            }
                            changedKeys = CollectionUtils2.newArrayList();
                            Map lastSeen = holder.lastSeen;
                            Set oldKeySet = lastSeen.keySet();
                            Set newKeySet = newValues.keySet();
                            Preconditions2.checkNotNull(oldKeySet);
                            Preconditions2.checkNotNullArgument(newKeySet);
                            Set intersection = ListUtils2.copySet(oldKeySet);
                            CollectionUtils.retainAllIn(newKeySet, intersection);
                            Iterator iter = intersection.iterator();
                            while (iter.hasNext()) {
                                Long keyObj = BooleanUtils2.nextLong(iter);
                                boolean oldHas = oldKeySet.contains(keyObj);
                                boolean newHas = newKeySet.contains(keyObj);
                                if (oldHas != newHas) {
                                    Object key = holder.keyById.get(keyObj);
                                    if (key != null) {
                                        changedKeys.add((ThreadKey) key);
                                    }
                                }
                            }
                            // lastSeen is replaced wholesale by the newly filtered values.
                            lastSeen.clear();
                            lastSeen.putAll(newValues);
                            holder.pending = false;
                            // needsNotify is read and reset together under the lock, so only one
                            // caller takes it and flushes.
                            dirtyFlag = holder.needsNotify;
                            holder.needsNotify = false;
                            latestValues = ListUtils2.toList(newValues.values());
                            updated = true;
                        }
                    }
                    if (updated) {
                        // The listener runs outside the lock, and only when the key list is
                        // non-empty.
                        if (!changedKeys.isEmpty()) {
                            holder.listener.invoke(changedKeys);
                        }
                        // The smallest kept timestamp, or null when none qualified, is passed to
                        // the deferred task along with both clock values.
                        Comparable sorted = ListUtils.minOrNull(latestValues);
                        DeferredStateTask task = new DeferredStateTask(2, now2, now, holder, sorted);
                        Looper current = Looper.myLooper();
                        Handler handler = holder.handler;
                        // The task runs at once when the current thread already uses the holder
                        // handler's looper; otherwise it is posted there, so either way it
                        // executes on that looper.
                        if (Preconditions2.areEqual(current, handler.getLooper())) {
                            task.invoke();
                        } else {
                            handler.post(new DeferredRunnable(task));
                        }
                        shouldFlush = dirtyFlag;
                    }
                }
                // The flush runs outside the lock for both null and non-null results, but only
                // when this call took a pending notify request.
                if (shouldFlush) {
                    holder.flush();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
