/*
 * Shows a queued dialog when its turn comes.
 */
package app.messaging;

public interface DialogDisplayCallback {
    void show();
}
