/*
 * Returns a fixed string resource, read on every call from the resources resolved through the
 * stored provider.
 */
package app.messaging;

public final class ThreadTitleProvider {
    public final ServiceLocator7 provider;

    public ThreadTitleProvider() {
        this.provider = MessagingUtils.resourcesRef();
    }

    public final String getLabel() {
        return ProviderFactory.getString(ResourceHelpers.resolveResources(provider), 2132036126);
    }
}
