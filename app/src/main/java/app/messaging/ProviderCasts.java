/*
 * Typed gets from the providers that DeltaHandler's handlers hold.
 */
package app.messaging;

public final class ProviderCasts {
    private ProviderCasts() {
    }

    public static CallModelFactory callModelFactory(LazyProvider2 callModelFactoryProvider) {
        return (CallModelFactory) callModelFactoryProvider.get();
    }
}
