/*
 * Holds three locators: the tertiary common one, the shared default one and the secondary service
 * reference.
 */
package app.messaging;

public final class ServiceHolder18 {
  public final ServiceLocator7 sharedLocator = CommonLocators.tertiaryLocator();
  public final ServiceLocator7 defaultLocator = SharedProviders.defaultLocator();
  public final ServiceLocator7 serviceRef = ProviderHelpers.getSecondaryServiceRef();
}
