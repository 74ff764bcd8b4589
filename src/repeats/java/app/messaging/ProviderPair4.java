/*
 * Holds one ColorSchemeProvider2 provider and one ComponentLocator provider, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderPair4 {
  public final Provider4 primary = ColorSchemeProvider2.of(49259);
  public final Provider4 secondary = ComponentLocator.of(16430);
}
