/*
 * Holds the primary service reference and a newly created root provider.
 */
package app.messaging;

public final class ServiceRefHolder {
  public final ServiceLocator7 serviceRef = ProviderHelpers.getPrimaryServiceRef();
  public final ServiceLocator7 rootProvider = ProviderFactory.createRootProvider();
}
