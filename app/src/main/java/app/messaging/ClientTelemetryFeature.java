/*
 * Declares one Feature named CLIENT_TELEMETRY at version 1, plus a one-element array holding it.
 */
package app.messaging;

import com.google.android.gms.common.Feature;

public abstract class ClientTelemetryFeature {
    public static final Feature feature = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] features = new Feature[]{feature};
}
