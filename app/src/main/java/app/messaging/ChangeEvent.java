/*
 * A change that a ChangeListener receives.
 */
package app.messaging;

public interface ChangeEvent {
}
