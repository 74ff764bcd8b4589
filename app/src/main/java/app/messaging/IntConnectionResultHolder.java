/*
 * Pairs an int with a Play services ConnectionResult; the int starts at zero.
 */
package app.messaging;

import com.google.android.gms.common.ConnectionResult;

public final class IntConnectionResultHolder {
    public int count;
    public ConnectionResult connectionResult;
}
