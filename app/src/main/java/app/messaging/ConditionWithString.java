/*
 * A Condition holding one string value, built with base argument 0.
 */
package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

public final class ConditionWithString extends Condition {

    public String value;

    public ConditionWithString() {
        super(0);
    }
}
