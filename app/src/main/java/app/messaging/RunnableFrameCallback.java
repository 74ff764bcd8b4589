/*
 * Adapts a Runnable to FrameCallback: every frame callback runs it, and the frame number is
 * ignored.
 */
package app.messaging;

public final class RunnableFrameCallback implements FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onFrame(int n) {
        runnable.run();
    }
}
