package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "dim>=": the resize's width or height reaches threshold.
 */
public final class DimensionAtLeastCondition extends Condition {
    public long threshold;
}
