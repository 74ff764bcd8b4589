/*
 * A view that LigerConfigurator implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.content.Context;
import com.facebook.traffic.knob.InbandTelemetryBweEstimate;
import java.util.Map;

public interface LigerConfiguratorApi {
    void configureLiger(Context context, Map map);

    String getStatus();

    InbandTelemetryBweEstimate getBweEstimate(String firstKey, String secondKey);
}
