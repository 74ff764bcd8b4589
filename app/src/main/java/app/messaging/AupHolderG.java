/*
 * Keeps the DefaultConfigs passed in, in a final field for the holder's life.
 */
package app.messaging;

public final class AupHolderG {

    public final DefaultConfigs configs;

    public AupHolderG(DefaultConfigs appUpdatesConfigService) {
        configs = appUpdatesConfigService;
    }
}
