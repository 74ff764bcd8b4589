/*
 * A spring value that stays at the value it is made with (SpringState.DEFAULT is one at 0).
 */
package app.messaging;

public final class ConstantSpringValue extends SpringValue {
    public ConstantSpringValue(float value) {
        super(value);
    }
}
