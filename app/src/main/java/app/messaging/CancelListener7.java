/*
 * No-argument void callback; a lambda can implement it.
 */
package app.messaging;

public interface CancelListener7 {
    void onCancel();
}
