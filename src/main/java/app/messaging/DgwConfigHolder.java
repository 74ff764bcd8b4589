/*
 * Builds a fixed connectivity options object and a retryable stream layer config from default
 * objects, and stores both in mutable fields.
 */
package app.messaging;

import com.facebook.distribgw.client.ConnectivityManagerOptions;
import com.facebook.distribgw.client.DGWConnectSchedulerConfig;
import com.facebook.distribgw.client.DGWPersonalizationProperty;
import com.facebook.distribgw.client.DGWPersonalizationThreshold;
import com.facebook.distribgw.client.DGWStreamGroupRetryableLayerConfig;

public final class DgwConfigHolder {
    public ConnectivityManagerOptions options;
    public DGWStreamGroupRetryableLayerConfig layerConfig;

    public DgwConfigHolder() {
        PersonalizationDefaults defaults = new PersonalizationDefaults();
        DGWPersonalizationProperty property = defaults.property;
        DGWPersonalizationProperty secondaryProperty = defaults.secondaryProperty;
        DGWPersonalizationThreshold threshold = defaults.threshold;
        // The two properties and the threshold all come from one defaults instance; the other
        // arguments are unnamed positional literals, so check the ConnectivityManagerOptions
        // parameter order before changing any of them.
        this.options = new ConnectivityManagerOptions(false, 60000L, property, secondaryProperty,
                threshold, false, 0, true, false, false, true, false, 0x78, false, false, false);
        DGWConnectSchedulerConfig config = new SchedulerDefaults().config;
        // Scheduler config comes from a new SchedulerDefaults object; the remaining positional
        // literals, including an empty string, follow the DGWStreamGroupRetryableLayerConfig
        // parameter order.
        this.layerConfig = new DGWStreamGroupRetryableLayerConfig(false, 10, 10, 0, config,
                true, false, true, false, false, "", false, false, false);
    }
}
