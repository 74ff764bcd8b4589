/*
 * Keeps the DefaultConfigs passed in, in a final field for the holder's life.
 */
package app.messaging;

public final class AupHolderD {

    public final DefaultConfigs configs;

    public AupHolderD(DefaultConfigs appUpdatesConfigService) {
        configs = appUpdatesConfigService;
    }
}
