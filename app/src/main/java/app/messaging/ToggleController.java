/*
 * Pairs a toggle action with two boolean queries; nothing here ties the locked flag to toggle().
 */
package app.messaging;

public interface ToggleController {
    void toggle();

    boolean isChecked();

    boolean isLocked();
}
