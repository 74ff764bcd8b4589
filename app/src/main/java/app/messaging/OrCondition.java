package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

import java.util.List;

/**
 * Smart fetch condition "or": some of the conditions matches.
 */
public final class OrCondition extends Condition {
    public List conditions;
}
