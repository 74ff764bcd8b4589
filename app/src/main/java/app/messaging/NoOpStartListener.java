/*
 * Cancel callback whose onStart does nothing; INSTANCE is shared because it holds no state.
 */
package app.messaging;

public final class NoOpStartListener implements CancelCallback {
    public static final NoOpStartListener INSTANCE = new NoOpStartListener();

    @Override
    public final void onStart() {
    }
}
