/*
 * Holds two providers fetched at construction, one from ComponentLocator and one from
 * ColorSchemeProvider2.
 */
package app.messaging;

public final class ProviderPair3 {
  public final Provider4 primaryProvider = ComponentLocator.of(16583);
  public final Provider4 secondaryProvider = ColorSchemeProvider2.of(132186);
}
