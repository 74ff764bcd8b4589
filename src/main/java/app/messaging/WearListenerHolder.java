/*
 * Holds a data-layer listener service, given to the constructor or assigned to the public field
 * later.
 */
package app.messaging;

import com.facebook.wearlistener.DataLayerListenerService;

public final class WearListenerHolder {
    public DataLayerListenerService service;

    public WearListenerHolder() {
    }

    public WearListenerHolder(DataLayerListenerService service) {
        this.service = service;
    }
}
