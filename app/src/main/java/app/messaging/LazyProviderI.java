/*
 * Captures the ServiceLocator7 from ThreadViewHelper.getMessagingProvider each time an instance is
 * created.
 */
package app.messaging;

public final class LazyProviderI {
  public final ServiceLocator7 provider = ThreadViewHelper.getMessagingProvider();
}
