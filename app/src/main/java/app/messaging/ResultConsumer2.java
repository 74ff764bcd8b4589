/*
 * Callback receiving one ResultValue through the single method onResult.
 */
package app.messaging;

public interface ResultConsumer2 {
    void onResult(ResultValue resultValue);
}
