/*
 * Pairs a DelegateStage with a Long id; both are fixed at construction.
 */
package app.messaging;

public final class ThreadHolder2 {
    public final DelegateStage stage;

    public final Long id;

    public ThreadHolder2(final DelegateStage stage, final Long id) {
        this.stage = stage;
        this.id = id;
    }
}
