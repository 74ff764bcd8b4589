/*
 * Boolean query reporting whether something is enabled; one method, lambda-friendly.
 */
package app.messaging;

public interface EnabledCheck {
    boolean isEnabled();
}
