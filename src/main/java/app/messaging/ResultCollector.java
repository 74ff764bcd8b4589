/*
 * ObjectListener with two modes chosen by kind. Non-zero: stores the object in slot index of a
 * CombinedValueSource, snapshots all slots, and once every required index is filled runs the
 * combiner and publishes the result if it differs from the last one. Zero: hands a ScrollSource to
 * a ScrollStateHolder only while the holder is active and its generation still equals index.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultCollector implements ObjectListener {
    public final int kind;
    public final Object target;
    public final int index;

    public ResultCollector(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onObject(Object obj) {
        if (this.kind != 0) {
            int n = this.index;
            Preconditions2.checkNotNullParameter(obj);

            CombinedValueSource receiver = (CombinedValueSource) this.target;
            // The slot is written before the snapshot, so this call's value is always in it.
            receiver.slots[n].set(obj);

            AtomicReference[] slots = receiver.slots;
            int len = slots.length;
            ArrayList output = CollectionUtils2.newArrayList(len);

            // Each AtomicReference is read in turn, so slots set concurrently may be captured at
            // different moments.
            for (int i = 0; i < len; i++) {
                output.add(receiver.slots[i].get());
            }

            // Wait until every required slot has a value.
            List conditions = receiver.requiredIndices;
            // An empty requiredIndices list lets the combiner run on every update, even with null
            // slots; e.g. required [0, 2] with slot 2 still null returns before combining.
            if (!conditions.isEmpty()) {
                Iterator it = conditions.iterator();
                while (it.hasNext()) {
                    int i = BooleanUtils2.nextInt(it);
                    Object val = output.get(i);
                    if (val == null) {
                        return;
                    }
                }
            }

            Object newVal = receiver.combiner.invoke(output);

            // Equal results are not re-published, but lastValue is still overwritten below.
            if (!Preconditions2.areEqual(receiver.lastValue, newVal)) {
                receiver.setValue(newVal);
            }

            receiver.lastValue = newVal;

            return;
        }

        ScrollSource source = (ScrollSource) obj;
        Preconditions2.checkNotNullParameter(source);

        ScrollStateHolder handler = (ScrollStateHolder) this.target;

        boolean shouldNotify = false;

        Object lock = handler.lock;

        synchronized (lock) {
            // A callback from another generation or for an inactive holder is dropped.
            if (handler.active && handler.generation == this.index) {
                handler.current = source;
                shouldNotify = true;
            }
        }

        // setValue runs after the lock is released, so whatever it triggers does not hold the
        // lock.
        if (shouldNotify) {
            handler.setValue(source);
        }
    }
}
