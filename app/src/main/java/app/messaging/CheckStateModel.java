/*
 * The interface that CheckState implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CheckStateModel {
    boolean hasChecked();
    boolean isChecked();
}
