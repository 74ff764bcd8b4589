/*
 * Holds two ServiceLocator7 instances from ProviderFactory2.create, each fetched once with its own
 * fixed id, first before second.
 */
package app.messaging;

public final class ProviderPairS7 {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    public ProviderPairS7() {
        first = ProviderFactory2.create(16430);
        second = ProviderFactory2.create(16672);
    }
}
