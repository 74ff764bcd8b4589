/*
 * Holds two ColorSchemeProvider2 providers; secondary is declared, and so created, before primary.
 */
package app.messaging;

public final class LazyProviderPair {
  public final Provider4 secondary = ColorSchemeProvider2.of(132443);
  public final Provider4 primary = ColorSchemeProvider2.of(132442);
}
