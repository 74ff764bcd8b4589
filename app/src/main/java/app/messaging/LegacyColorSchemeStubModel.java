/*
 * The row model that LegacyColorSchemeStubFactory names as its model class; the factory builds
 * no component for it.
 */
package app.messaging;

public final class LegacyColorSchemeStubModel {
}
