/*
 * The clock service (id 197313) that its callers take as Clock3: the wall clock, in milliseconds.
 */
package app.messaging;

public final class WallClock implements Clock3 {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
