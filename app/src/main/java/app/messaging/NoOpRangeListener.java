/*
 * Shared, stateless callback that ignores every range change.
 */
package app.messaging;

public final class NoOpRangeListener implements LongRangeCallback {
    public static final NoOpRangeListener INSTANCE = new NoOpRangeListener();

    @Override
    public final void onRangeChanged(long start, long end) {}
}
