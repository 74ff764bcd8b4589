/*
 * Immutable holder for four QuadValue values, stored in constructor argument order with no checks,
 * so any may be null.
 */
package app.messaging;

public final class QuadState {
    public final QuadValue firstValue;
    public final QuadValue secondValue;
    public final QuadValue thirdValue;
    public final QuadValue fourthValue;

    public QuadState(QuadValue firstValue, QuadValue secondValue, QuadValue thirdValue, QuadValue fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
