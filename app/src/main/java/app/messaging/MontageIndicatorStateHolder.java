/*
 * Holds one MontageIndicatorState, fixed at construction in a final field.
 */
package app.messaging;

public final class MontageIndicatorStateHolder {
    public final MontageIndicatorState state;

    public MontageIndicatorStateHolder(final MontageIndicatorState state) {
        this.state = state;
    }
}
