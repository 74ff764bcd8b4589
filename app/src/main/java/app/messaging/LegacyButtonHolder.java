/*
 * Marked deprecated for Kotlin callers; holds one Callback in a field named button.
 */
package app.messaging;

@kotlin.Deprecated(message = "Use the Kotlin FDSFailedLoadingStateButton instead.")
public final class LegacyButtonHolder {
    public Callback button;
}
