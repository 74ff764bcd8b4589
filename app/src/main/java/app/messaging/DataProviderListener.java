/*
 * Holds a DataProvider in a public final field as a ProviderListenerApi.
 */
package app.messaging;

public final class DataProviderListener implements ProviderListenerApi {
    public final DataProvider provider;

    public DataProviderListener(final DataProvider provider) {
        this.provider = provider;
    }
}
