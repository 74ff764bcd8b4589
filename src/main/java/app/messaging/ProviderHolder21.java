/*
 * Holds an alternate provider, a SharedService and string resources, all obtained at construction.
 */
package app.messaging;

public final class ProviderHolder21 {
    public final ServiceLocator7 provider = ProviderHelpers.altProvider();
    public final SharedService service = (SharedService) ServiceLocator6.get(147540);
    public final StringResources2 provider2 = ExecutorHolder4.stringResources();
}
