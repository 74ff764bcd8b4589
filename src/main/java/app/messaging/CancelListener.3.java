/*
 * No-argument void callback; a lambda can implement it.
 */
package app.messaging;

public interface CancelListener {
    void onCancel();
}
