package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "bwe_bps": the estimated bandwidth (bits per second) lies in [min, max); a
 * null bound is open.
 */
public final class BweBpsCondition extends Condition {
    public Long min;
    public Long max;
}
