/*
 * Holds a toggle's enabled flag plus primary and secondary text, and the class carries a Kotlin
 * deprecation marker.
 */
package app.messaging;

@kotlin.Deprecated(message = "Please use FDSToggleListCell instead.")
public final class DeprecatedToggleHolder {
    public boolean enabled;
    public CharSequence primaryText;
    public CharSequence secondaryText;
}
