/*
 * Lets an executor call init on the held QplAppInit; every run calls init again.
 */
package app.messaging;

public final class QplInitRunnable implements Runnable {
    public final QplAppInit loader;

    public QplInitRunnable(QplAppInit qplAppInit) {
        this.loader = qplAppInit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.init();
    }
}
