package app.messaging;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Starts with GoogleApiAvailability.getInstance(); the field is not final, so callers may replace
 * it.
 */
public final class GoogleApiAvailabilityHolder {
    public GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
}
