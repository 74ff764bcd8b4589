/*
 * The player's bandwidth-estimation setting, one serializable value among HeroPlayerSetting's:
 * enableTasosBwe picks the Tasos bandwidth meter over the legacy one (BandwidthMeterFactory).
 */
package app.messaging;

import java.io.Serializable;

public final class BandwidthEstimationSetting implements Serializable {
    public final boolean enableTasosBwe;

    public BandwidthEstimationSetting(boolean enableTasosBwe) {
        this.enableTasosBwe = enableTasosBwe;
    }
}
