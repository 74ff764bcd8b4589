/*
 * Notified with four int values when bounds change; single method, lambda-friendly.
 */
package app.messaging;

public interface BoundsListener {
    void onBoundsChanged(int value, int second, int third, int fourth);
}
