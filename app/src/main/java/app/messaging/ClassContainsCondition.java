package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "class~": the caller class name contains className.
 */
public final class ClassContainsCondition extends Condition {
    public String className;
}
