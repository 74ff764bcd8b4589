/*
 * On animation end, kind 0 closes one resource directly and posts the close of a second one to the
 * main handler; any other kind lowers two counters, each floored at zero. Any failure is rethrown
 * without wrapping.
 */
package app.messaging;

import java.io.Closeable;

public final class CoroutineResultWrapperWithPair implements AnimationEndListener5 {
    public final int kind;
    public final Object source;
    public final Object closeable;
    public final Object counter;

    public CoroutineResultWrapperWithPair(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.source = obj;
        this.closeable = obj2;
        this.counter = obj3;
    }

    @Override // app.messaging.AnimationEndListener5
    public void onAnimationEnd() {
        try {
            if (this.kind != 0) {
                ConnectorViewModelHolder holder = (ConnectorViewModelHolder) this.closeable;
                int i = holder.count - 1;
                holder.count = (i < 0 ? 0 : i);
                ConnectorViewModelHolder holder2 = (ConnectorViewModelHolder) this.counter;
                int i2 = holder2.count - 1;
                holder2.count = (i2 < 0 ? 0 : i2);
                return;
            }
            ((Closeable) this.counter).close();
            HandlerHolder3.mainHandler.post(new CloseRunnable((Closeable) this.closeable));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, leaves unchanged; the
        // RuntimeException return type only lets the caller write throw rethrow(th).
        throw (T) thrown;
    }
}
