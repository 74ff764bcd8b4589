/*
 * A Condition carrying a set of values, built with base argument 0.
 */
package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

public final class ConditionWithSet extends Condition {

    public java.util.Set values;

    public ConditionWithSet() {
        super(0);
    }
}
