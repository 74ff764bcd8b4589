/*
 * Holds a ColorSchemeProvider2 provider and a fourth bucket provider from AppUtils.
 */
package app.messaging;

public final class ProviderPair5 {
  public final Provider4 primary = ColorSchemeProvider2.of(115648);
  public final Provider4 bucket = AppUtils.createFourthBucket();
}
