/*
 * Pairs a TitleProvider with a LazyValue4 reference in mutable fields.
 */
package app.messaging;

public final class TitleProviderHolder2 {

  public TitleProvider titleProvider;
  public LazyValue4 lazyValue;
}
