/*
 * Posts the holder's frame callback to its FrameCallbackDispatcher at most once, retrying on the
 * UI thread until a dispatcher is present. The holder's lock guards the posted flag and the
 * dispatcher check, so two runs cannot both post.
 */
package app.messaging;

public final class PostFrameCallbackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ReactChoreographer$postFrameCallbackOnChoreographer$1";
    public final ChoreographerFrameHolder frameHolder;

    public PostFrameCallbackRunnable(ChoreographerFrameHolder holder) {
        this.frameHolder = holder;
    }

    @Override
    public final void run() {
        ChoreographerFrameHolder choreographerFrameHolder = this.frameHolder;
        synchronized (choreographerFrameHolder.lock) {
            // Once posted is true, every later run does nothing.
            if (!choreographerFrameHolder.posted) {
                FrameCallbackDispatcher frameCallbackDispatcher = choreographerFrameHolder.dispatcher;
                // Without a dispatcher yet, try again later on the UI thread.
                if (frameCallbackDispatcher == null) {
                    UiThread.post(new PostFrameCallbackRunnable(choreographerFrameHolder));
                } else {
                    frameCallbackDispatcher.postFrame(choreographerFrameHolder.frameCallback);
                    // Set only after postFrame returns, so if postFrame throws the callback is
                    // still eligible for another attempt.
                    choreographerFrameHolder.posted = true;
                }
            }
        }
    }
}
