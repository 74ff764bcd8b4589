/*
 * Keeps the DefaultConfigs passed in, in a final field for the holder's life.
 */
package app.messaging;

public final class AupHolderH {

    public final DefaultConfigs configs;

    public AupHolderH(DefaultConfigs appUpdatesConfigService) {
        configs = appUpdatesConfigService;
    }
}
