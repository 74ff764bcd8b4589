/*
 * Pushes values to a ThreadSummary3 without keeping it alive; once the summary is collected,
 * setValue does nothing.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakValueHolder {

    public final WeakReference reference;

    public WeakValueHolder(ThreadSummary3 threadSummary3) {
        this.reference = new WeakReference<>(threadSummary3);
    }

    // Emits only when the stored value actually changes.
    public final void setValue(Object value) {
        ThreadSummary3 threadSummary3 = (ThreadSummary3) this.reference.get();
        // getAndSet stores the new value before the comparison, so the stored value updates even
        // when no emit follows.
        if (threadSummary3 != null && !Preconditions2.areEqual(threadSummary3.current.getAndSet(value), value)) {
            threadSummary3.emit(new ValueHolder13(value));
        }
    }
}
