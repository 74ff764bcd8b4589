/*
 * Lifecycle callbacks that ignore every event; INSTANCE serves wherever a listener is required but
 * no reaction is wanted.
 */
package app.messaging;

public final class NoOpListener4 implements LifecycleCallbacks {
    public static final NoOpListener4 INSTANCE = new NoOpListener4(0);

    public NoOpListener4() {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResumeSession() {
    }

    @Override
    public final void onStartSession() {
    }

    @Override
    public final void onStopSession() {
    }

    @Override
    public final void onReset() {
    }

    /**
     * The argument is ignored; INSTANCE is created through this constructor.
     */
    public NoOpListener4(int i) {
    }
}
