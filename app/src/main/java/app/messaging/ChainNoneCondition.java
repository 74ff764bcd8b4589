package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

import java.util.Collection;

/**
 * Smart fetch condition "chain:none=": no class of the caller chain is in classNames.
 */
public final class ChainNoneCondition extends Condition {
    public Collection classNames;
}
