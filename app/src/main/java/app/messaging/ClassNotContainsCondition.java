package app.messaging;

import com.meta.images.smartfetch.aiqconfig.condition.Condition;

/**
 * Smart fetch condition "class!~": the caller class name does not contain className.
 */
public final class ClassNotContainsCondition extends Condition {
    public String className;
}
