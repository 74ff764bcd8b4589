/*
 * Captures the ServiceLocator7 from MessagingUtils.getFeature16390 each time an instance is
 * created.
 */
package app.messaging;

public final class LazyProviderV2 {
  public final ServiceLocator7 provider = MessagingUtils.getFeature16390();
}
