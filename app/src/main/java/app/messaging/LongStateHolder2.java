package app.messaging;

/**
 * The time starts zero, the flag false, and the state reference null.
 */
public final class LongStateHolder2 {
    public TrackedState state;
    public long time;
    public boolean enabled;
}
