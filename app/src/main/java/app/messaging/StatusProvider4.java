/*
 * Exposes a current UiState and two boolean flags, all read-only, with no setters.
 */
package app.messaging;

public interface StatusProvider4 {
    UiState getCurrentState();

    boolean isActive();

    boolean isEnabled();
}
