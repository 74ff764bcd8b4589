/*
 * A Condition holding a list of further conditions, built with base argument 0.
 */
package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

import java.util.List;

public final class ConditionWithList extends Condition {

    public List conditions;

    public ConditionWithList() {
        super(0);
    }
}
