/*
 * Single-method callback for a dismissal that takes no arguments and returns nothing.
 */
package app.messaging;

public interface DismissListener10 {
    void onDismiss();
}
