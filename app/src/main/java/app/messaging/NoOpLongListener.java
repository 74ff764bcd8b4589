/*
 * Long listener that ignores every value; the shared INSTANCE avoids allocating a new one for each
 * use.
 */
package app.messaging;

public final class NoOpLongListener implements LongListener {
    public static final NoOpLongListener INSTANCE = new NoOpLongListener();

    @Override
    public final void onValue(long j) {
    }
}
