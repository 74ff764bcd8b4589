/*
 * Callback receiving one ScrollResult through the single method onConsumed.
 */
package app.messaging;

public interface ScrollResultListener {
    void onConsumed(ScrollResult scrollResult);
}
