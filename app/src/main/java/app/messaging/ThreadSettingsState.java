/*
 * The state a thread settings screen is built from; ThreadSettingsStateHolder keeps one for the
 * screen it serves.
 */
package app.messaging;

public final class ThreadSettingsState {
}
