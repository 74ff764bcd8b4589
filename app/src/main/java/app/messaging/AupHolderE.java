/*
 * Keeps the DefaultConfigs passed in, in a final field for the holder's life.
 */
package app.messaging;

public final class AupHolderE {

    public final DefaultConfigs configs;

    public AupHolderE(DefaultConfigs appUpdatesConfigService) {
        configs = appUpdatesConfigService;
    }
}
