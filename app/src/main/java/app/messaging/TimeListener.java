/*
 * Receives a long time value through one method.
 */
package app.messaging;

public interface TimeListener {
    void onTime(long time);
}
