/*
 * A single callback with no arguments, run on dismissal.
 */
package app.messaging;

public interface DismissListener5 {
    void onDismissed();
}
