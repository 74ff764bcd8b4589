/*
 * An EventObserver that receives a ConfigEvent through onProviderAdded and onProviderRemoved.
 */
package app.messaging;

public interface ProviderListener extends EventObserver {
    void onProviderAdded(ConfigEvent configEvent);

    void onProviderRemoved(ConfigEvent configEvent);
}
