/*
 * What SoftInputListener2.onEvent hands its listeners about the soft keyboard: the state (a boxed
 * ordinal: 0, 1 or 2, compared with LazyMode.OPENED), the phase of its move (also compared with
 * LazyMode.OPENED) and the progress of that move (0 at its start).
 */
package app.messaging;

public final class SoftInputEvent {
    public final Integer state;
    public final Integer phase;
    public final int progress;

    public SoftInputEvent(Integer state, Integer phase, int progress) {
        this.state = state;
        this.phase = phase;
        this.progress = progress;
    }
}
