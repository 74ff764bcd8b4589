package app.messaging;

public final class DelayedModelAction {

    /**
     * Starts at 0L; its time unit is not fixed here.
     */
    public long delay;
    public GarvoriaModel model;
    public SuspendAction action;
}
