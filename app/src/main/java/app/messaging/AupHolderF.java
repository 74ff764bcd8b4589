/*
 * Keeps the DefaultConfigs passed in, in a final field for the holder's life.
 */
package app.messaging;

public final class AupHolderF {

    public final DefaultConfigs configs;

    public AupHolderF(DefaultConfigs appUpdatesConfigService) {
        configs = appUpdatesConfigService;
    }
}
