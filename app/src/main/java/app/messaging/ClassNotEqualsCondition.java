package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "class!=": the caller class name differs from className.
 */
public final class ClassNotEqualsCondition extends Condition {
    public String className;
}
