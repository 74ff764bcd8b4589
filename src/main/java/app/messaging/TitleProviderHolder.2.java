/*
 * Pairs a TitleProvider with a LazyValue4 reference in mutable fields.
 */
package app.messaging;

public final class TitleProviderHolder {

  public TitleProvider titleProvider;
  public LazyValue4 lazyValue;
}
