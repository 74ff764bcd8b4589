/*
 * Holds two longs, a TimerState, a boxed Long id, a name and a flag.
 */
package app.messaging;

public final class LongsStringFlag {
    public long first;
    public long second;
    public TimerState state;
    public Long id;
    public String name;
    public boolean enabled;
}
