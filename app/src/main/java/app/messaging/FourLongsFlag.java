/*
 * Holds four long values, starting at zero, and an enabled flag.
 */
package app.messaging;

public final class FourLongsFlag {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public boolean enabled;
}
