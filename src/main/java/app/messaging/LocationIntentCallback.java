/*
 * On connection it hands the pending intent, itself and the client to
 * LocationCallbackHelper.registerPendingIntent, then disconnects at once. Connection failure and
 * suspension are ignored.
 */
package app.messaging;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class LocationIntentCallback extends LocationCallbackBase {
    public final PendingIntent pendingIntent;
    public final LocationCallbackHelper callbackHelper;

    public LocationIntentCallback(PendingIntent pendingIntent, LocationCallbackHelper locationCallbackHelper) {
        this.pendingIntent = pendingIntent;
        this.callbackHelper = locationCallbackHelper;
    }

    /**
     * A RuntimeException from disconnect goes to ExceptionHandler, so the callback never throws
     * from here.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationClient locationclient = super.client;
        LocationCallbackHelper.registerPendingIntent(this.pendingIntent, this, locationclient);
        locationClient locationclient2 = super.client;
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
