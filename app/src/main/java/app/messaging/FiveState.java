/*
 * Immutable holder of one StateHead followed by four StatePart values, set once in argument order;
 * no null checks are made, so any may be null.
 */
package app.messaging;

public final class FiveState {
    public final StateHead firstState;
    public final StatePart secondState;
    public final StatePart thirdState;
    public final StatePart fourthState;
    public final StatePart fifthState;

    public FiveState(StateHead firstState, StatePart secondState, StatePart thirdState, StatePart fourthState, StatePart fifthState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }
}
