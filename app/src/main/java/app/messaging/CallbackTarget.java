package app.messaging;

/**
 * The receiver a callback is bound to: ThreadSettingsHelpers binds a CallbackBinding to it,
 * SuspendTaskContinuation delivers a copied map to it through a result callback, and ViewUtils2
 * reads it as the bound receiver of a function reference.
 */
public interface CallbackTarget {
}
