/*
 * Holds a sized cache from GraphQlUtil and a ColorSchemeProvider2 provider.
 */
package app.messaging;

public final class SizedCacheHolder {
  public final Provider4 sizedCache = ThreadViewHelper.newSizedCache();
  public final Provider4 provider = ColorSchemeProvider2.of(116234);
}
