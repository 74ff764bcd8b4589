/*
 * Lowers an int by one and clamps the result at zero.
 */
package app.messaging;

import java.util.function.IntUnaryOperator;

/**
 * Decrements by one, never going below zero.
 */
public final class DecrementFloorOperator implements IntUnaryOperator {

    public static final DecrementFloorOperator INSTANCE = new DecrementFloorOperator();

    @Override
    public final int applyAsInt(int value) {
        int i = value - 1;
        // For example 3 gives 2, while 0 first becomes -1 here and is then clamped to 0.
        if (i < 0) {
            return 0;
        }
        return i;
    }
}
