/*
 * Receives start and end notifications, each carrying a primitive long time value.
 */
package app.messaging;

public interface TimeListener2 {
    void onStart(long time);

    void onEnd(long time);
}
