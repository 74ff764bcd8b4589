/*
 * Telemetry callbacks taking a raw stats Map, plus name and estimate lookups.
 */
package app.messaging;

import android.content.Context;

import com.facebook.traffic.knob.InbandTelemetryBweEstimate;

import java.util.Map;

public interface TrafficTelemetry extends Marker373 {
    /**
     * An interface field is implicitly public static final, so one TrafficImpl is built when the
     * interface initializes and every caller shares it.
     */
    TrafficTelemetry DEFAULT = new TrafficImpl();

    void onTelemetry(Context context, Map stats);
    String getName();
    InbandTelemetryBweEstimate getEstimate(String first, String second);
}
