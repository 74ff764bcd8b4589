/*
 * Holds a volatile cached token string and a root provider created at construction.
 */
package app.messaging;

public final class SessionState11 {
  public volatile String cachedToken;
  public final ServiceLocator7 sessionCache = ProviderFactory.createRootProvider();
}
