/*
 * On connection it registers the pending intent through LocationCallbackHelper, runs a
 * LocationUpdatesRequest built from the pending intent, client and request, then disconnects.
 * Failure and suspension callbacks do nothing.
 */
package app.messaging;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCallback extends LocationCallbackBase {
    public final PendingIntent pendingIntent;
    public final LocationRequest locationRequest;
    public final LocationCallbackHelper callbackHelper;

    public LocationRequestCallback(PendingIntent pendingIntent, LocationCallbackHelper locationCallbackHelper, LocationRequest locationRequest) {
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
        this.callbackHelper = locationCallbackHelper;
    }

    /**
     * The connected client is used twice, once to register and once to execute the request. Both
     * failure catches swallow their exception, so the disconnect below always runs.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationClient locationclient = super.client;
        PendingIntent pendingIntent = this.pendingIntent;
        LocationCallbackHelper.registerPendingIntent(pendingIntent, this, locationclient);
        locationclient = super.client;
        LocationRequest locationRequest = this.locationRequest;
        try {
            locationclient.execute(new LocationUpdatesRequest(pendingIntent, locationclient, locationRequest));
        } catch (SecurityException e) {
            Logger4.error("GooglePlayFbLocationContinuousListener", "Security exception while requesting location updates", e);
        } catch (RuntimeException e) {
            ExceptionHandler.handle(e);
        }
        locationClient locationclient2 = super.client;
        // Disconnect errors are handed to ExceptionHandler, separately from the request errors
        // above.
        try {
            locationclient2.disconnect();
        } catch (RuntimeException e) {
            ExceptionHandler.handle(e);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
