/*
 * Field-less dismissed marker shared through INSTANCE; neither constructor assigns anything.
 */
package app.messaging;

public final class DismissedState extends InitialStateBase {
    public static final DismissedState INSTANCE = new DismissedState(0);

    public DismissedState() {}

    public DismissedState(int i) {}
}
