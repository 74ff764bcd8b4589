/*
 * Packages one bandwidth measurement into a fresh stats map. The two flags go in through
 * ContextUtil.putBoolean and the three speeds through IteratorUtil.putFloatValue; all five values
 * are fixed at construction.
 */
package app.messaging;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class BandwidthReport implements Callable {
    public final boolean hasEnoughBandwidth;
    public final boolean hasBadVsrScore;
    public final float maxSpeed;
    public final float minSpeed;
    public final float speed;

    public BandwidthReport(float maxSpeed, float minSpeed, float speed, boolean hasEnoughBandwidth, boolean hasBadVsrScore) {
        this.hasEnoughBandwidth = hasEnoughBandwidth;
        this.hasBadVsrScore = hasBadVsrScore;
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.speed = speed;
    }

    @Override  // java.util.concurrent.Callable
    public Object call() {
        HashMap stats = CollectionUtils2.newMap();
        ProviderFactory.putBoolean("has_enough_bandwidth", stats, this.hasEnoughBandwidth);
        ProviderFactory.putBoolean("has_bad_vsr_score", stats, this.hasBadVsrScore);
        IteratorUtil.putFloatValue("max_speed", stats, this.maxSpeed);
        IteratorUtil.putFloatValue("min_speed", stats, this.minSpeed);
        IteratorUtil.putFloatValue("speed", stats, this.speed);
        // below_threshold_adjust is always true here, so every report from this task carries that
        // flag whatever the inputs are.
        ProviderFactory.putBoolean("below_threshold_adjust", stats, true);
        return stats;
    }

}
