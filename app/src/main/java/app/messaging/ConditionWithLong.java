/*
 * A Condition holding a long threshold, built with base argument 0.
 */
package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

public final class ConditionWithLong extends Condition {

    public long threshold;

    public ConditionWithLong() {
        super(0);
    }
}
