package app.messaging;

/**
 * Holds an active flag, a boxed Long that can be null, and an enabled flag.
 */
public final class LongFlagHolder2 {
    public boolean active;
    public Long value;
    public boolean enabled;
}
