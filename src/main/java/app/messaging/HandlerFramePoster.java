/*
 * On each frame callback, posts one of two runnables held by a shared FrameHandlerHolder to the
 * front of that holder's handler queue. The runnable therefore runs before messages already
 * waiting there.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerFramePoster extends FrameCallback {
    public final int type;
    public final Object handlerHolder;

    public HandlerFramePoster(FrameHandlerHolder holder, int i) {
        this.type = i;
        this.handlerHolder = holder;
    }

    @Override
    public void onFrame(long j) {
        Handler handler;
        Runnable runnable;
        // Type 0 posts firstRunnable and any other type posts secondRunnable, both through the
        // same handler resolved from the holder.
        if (this.type != 0) {
            FrameHandlerHolder holder = (FrameHandlerHolder) this.handlerHolder;
            handler = (Handler) ServiceLocator7.get(holder.handler);
            runnable = holder.secondRunnable;
        } else {
            FrameHandlerHolder holder = (FrameHandlerHolder) this.handlerHolder;
            handler = (Handler) ServiceLocator7.get(holder.handler);
            runnable = holder.firstRunnable;
        }
        handler.postAtFrontOfQueue(runnable);
    }
}
