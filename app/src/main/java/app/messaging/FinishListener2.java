/*
 * No-argument void callback with exactly one abstract method.
 */
package app.messaging;

public interface FinishListener2 {
    void onFinish();
}
