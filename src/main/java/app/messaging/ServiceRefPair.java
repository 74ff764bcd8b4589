/*
 * Holds the primary service reference and an alternate wrapped locator from ResultWrapper.
 */
package app.messaging;

public final class ServiceRefPair {
   public final ServiceLocator7 serviceRef = ProviderHelpers.getPrimaryServiceRef();
   public final ServiceLocator7 wrapped = ResultWrapper.createAltWrapped();
}
