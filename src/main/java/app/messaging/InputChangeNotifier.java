/*
 * Passes old and new edit states to LegacyTextInputHandler; once another notifier replaces it in
 * the InputSession, its calls have no effect.
 */
package app.messaging;

@kotlin.Deprecated(message = "Use PlatformTextInputModifierNode instead.")
public final class InputChangeNotifier extends java.lang.Object {
    public LegacyTextInputHandler delegate;
    public InputSession session;

    public final void updateState(EditState oldValue, EditState newValue) {
        // only the currently active session forwards updates
        if (Checks.areEqual(session.currentSession.get(), this)) {
            delegate.updateState(oldValue, newValue);
        }
    }
}
