package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

import java.util.List;

/**
 * Smart fetch condition "and": all of the conditions match.
 */
public final class AndCondition extends Condition {
    public List conditions;
}
