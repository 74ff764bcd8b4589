/*
 * Copies LazyMode.defaultValue into a static Integer once, at class initialization.
 */
package app.messaging;

public abstract class DefaultIntegerHolder {
    public static final Integer defaultInteger = LazyMode.defaultValue;
}
