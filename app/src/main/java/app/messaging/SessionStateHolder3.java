/*
 * Pairs a provider created by id with a mutable session state field.
 */
package app.messaging;

public final class SessionStateHolder3 {
  public final LazyProvider4 lazyValue = ProviderFactory.createProvider(131260);
  public SessionState13 sessionState;
}
