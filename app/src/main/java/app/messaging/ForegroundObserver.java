/*
 * Declares three no-argument callbacks for resume, background and foreground transitions.
 */
package app.messaging;

public interface ForegroundObserver {
    void onResume();

    void onBackground();

    void onForeground();
}
