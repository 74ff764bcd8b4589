/*
 * Reports through one boolean method whether the implementer counts as initialized.
 */
package app.messaging;

public interface InitializationCheck {
    boolean isInitialized();
}
