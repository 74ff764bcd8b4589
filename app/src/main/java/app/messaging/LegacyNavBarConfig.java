/*
 * Empty marker interface, deprecated in favour of a nav bar config provider.
 */
package app.messaging;

@kotlin.Deprecated(message = "No longer supported. Use [com.facebook.navigation.navbar.hasnavbar.NavBarConfigProvider] instead")
public interface LegacyNavBarConfig {
}
