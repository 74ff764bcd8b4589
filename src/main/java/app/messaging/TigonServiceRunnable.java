/*
 * Asks the HTTP client behind an FBTigonService to preconnect if needed.
 */
package app.messaging;

import com.facebook.proxygen.HTTPClient;
import com.facebook.tigon.fbtigon.FBTigonService;

public final class TigonServiceRunnable implements Runnable {
    public final FBTigonService service;

    public TigonServiceRunnable(FBTigonService fBTigonService) {
        this.service = fBTigonService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HTTPClient httpClient;
        LigerClientProvider ligerClientProvider = this.service.ligerClientProvider;
        // If the provider or its httpClient is null, run does nothing. The provider is cast to
        // LigerClient, so any other provider type throws ClassCastException.
        if (ligerClientProvider != null && (httpClient = ((LigerClient) ligerClientProvider).httpClient) != null) {
            httpClient.preconnectIfNeeded();
        }
    }
}
