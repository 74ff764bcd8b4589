/*
 * A Condition that wraps one inner Condition, built with base argument 0.
 */
package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

public final class ConditionWrapper2 extends Condition {

    public Condition inner;

    public ConditionWrapper2() {
        super(0);
    }
}
