package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "class=": the caller class name equals className (null for none).
 */
public final class ClassEqualsCondition extends Condition {
    public String className;
}
