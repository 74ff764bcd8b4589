/*
 * Single-method callback receiving a Google Play services ConnectionResult on connection failure.
 */
package app.messaging;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
