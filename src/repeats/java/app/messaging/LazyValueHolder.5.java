/*
 * Holds a lazy value created from LazyMode.DEFAULT and the number 169.
 */
package app.messaging;

public final class LazyValueHolder {
    public final LazyValue4 value = LazyValues.create(LazyMode.DEFAULT, 169);
}
