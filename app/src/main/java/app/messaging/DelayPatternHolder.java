/*
 * Holds a shared three-entry long array of delays: 0, 100 and 300.
 */
package app.messaging;

public abstract class DelayPatternHolder {
    public static final long[] delays = {0, 100, 300};
}
