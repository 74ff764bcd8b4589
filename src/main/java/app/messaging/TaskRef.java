package app.messaging;

/**
 * Both references start null; holding task here keeps it reachable while this object lives.
 */
public final class TaskRef {
    public TaskHandle task;
    public LazyValue4 owner;
}
