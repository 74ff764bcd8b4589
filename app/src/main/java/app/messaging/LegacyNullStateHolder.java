/*
 * Marked deprecated for Kotlin callers; holds one NullStateView reference, null by default.
 */
package app.messaging;

@kotlin.Deprecated(message = "Use the Kotlin FDSNullStateButton instead.")
public final class LegacyNullStateHolder {
    public NullStateView nullState;
}
