/*
 * A Condition carrying a list of items, built with base argument 0.
 */
package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

import java.util.List;

public final class ConditionWithItems extends Condition {

    public List items;

    public ConditionWithItems() {
        super(0);
    }
}
