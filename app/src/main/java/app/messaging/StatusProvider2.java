/*
 * Interface exposing a Google Play services Status through a single getter.
 */
package app.messaging;

import com.google.android.gms.common.api.Status;

public interface StatusProvider2 {
    Status getStatus();
}
