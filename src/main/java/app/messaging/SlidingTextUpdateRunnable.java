/*
 * Runnable that, when run, passes its stored state holder and the fixed value 125 to
 * IndexedDispatchFunction.addCallbackWithIndex.
 */
package app.messaging;

public final class SlidingTextUpdateRunnable implements Runnable {
    public final MutableStateHolder2 container;

    public SlidingTextUpdateRunnable(MutableStateHolder2 holder) {
        this.container = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IndexedDispatchFunction.addCallbackWithIndex(this.container, 125);
    }
}
