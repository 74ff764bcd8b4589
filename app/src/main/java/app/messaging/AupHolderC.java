/*
 * Keeps the DefaultConfigs passed in, in a final field for the holder's life.
 */
package app.messaging;

public final class AupHolderC {

    public final DefaultConfigs configs;

    public AupHolderC(DefaultConfigs appUpdatesConfigService) {
        configs = appUpdatesConfigService;
    }
}
