/*
 * Gets a Provider4 from ProviderFactory2 for id 16489 once, when the holder is built.
 */
package app.messaging;

public final class LazyProvider4 {
  public final Provider4 lazyService = ProviderFactory2.getProvider(16489);

}
