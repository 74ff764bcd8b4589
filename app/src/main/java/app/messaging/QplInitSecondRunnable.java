/*
 * Has the same shape as QplInitRunnable: a separate Runnable whose run calls init on the held
 * QplAppInit.
 */
package app.messaging;

public final class QplInitSecondRunnable implements Runnable {
    public final QplAppInit loader;

    public QplInitSecondRunnable(QplAppInit qplAppInit) {
        this.loader = qplAppInit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.init();
    }
}
