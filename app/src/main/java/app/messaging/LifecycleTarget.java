/*
 * The lifecycle that a loading media source follows: it is shown, hidden and reset as its
 * triggers fire (MediaLifecycleDelegate hands them on).
 */
package app.messaging;

public interface LifecycleTarget {
    void show();

    void hide();

    void reset();
}
