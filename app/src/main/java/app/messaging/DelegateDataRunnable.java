/*
 * Delivers the current value of a DelegateData to its delegate.
 */
package app.messaging;

public final class DelegateDataRunnable implements Runnable {
    public final DelegateData delegateData;

    public DelegateDataRunnable(DelegateData delegateData) {
        this.delegateData = delegateData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DelegateData delegateData = this.delegateData;
        // The flag is cleared before value is read, so a value stored after this read finds
        // dispatchPending already false.
        delegateData.dispatchPending.set(false);
        Object obj;
        // Only the read happens under the object's monitor; dispatch runs outside the lock.
        synchronized (delegateData) {
            obj = delegateData.value;
        }
        delegateData.delegate.dispatch(obj);
    }
}
