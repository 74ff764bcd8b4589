package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "not": the inner condition does not match.
 */
public final class NotCondition extends Condition {
    public Condition condition;
}
