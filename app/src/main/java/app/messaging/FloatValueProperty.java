package app.messaging;

/**
 * Named float property that can be read, set or reset on a target object or an AnimatedTarget.
 */
public interface FloatValueProperty {
    float getValueFor(AnimatedTarget animatedTarget);

    float getValueOf(Object target);

    String getName();

    void resetValue(Object target);

    void setValue(Object target, float value);
}
