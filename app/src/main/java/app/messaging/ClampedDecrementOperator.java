/*
 * Decrements an int but never below zero: 5 becomes 4, and both 1 and 0 become 0.
 */
package app.messaging;

import java.util.function.IntUnaryOperator;

public final class ClampedDecrementOperator implements IntUnaryOperator {
    public static final ClampedDecrementOperator INSTANCE = new ClampedDecrementOperator();

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        return Math.max(0, i - 1);
    }
}
