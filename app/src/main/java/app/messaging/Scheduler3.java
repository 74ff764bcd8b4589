/*
 * post takes a Runnable, and postDelayed also takes a long delay placed before the Runnable.
 */
package app.messaging;

public interface Scheduler3 {
    void post(Runnable runnable);

    void postDelayed(long delay, Runnable runnable);
}
