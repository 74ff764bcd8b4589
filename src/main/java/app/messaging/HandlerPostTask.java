/*
 * Posts a HandlerRunnable2 with the same entry, controller and index to the controller's Handler
 * when rendering completes, so the follow-up runs on that Handler's thread rather than the
 * caller's.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerPostTask implements RenderListener {
    public final CatchUpController dispatcher;
    public final ThreadKeyEntry listener;
    public final int index;

    public HandlerPostTask(ThreadKeyEntry threadKeyEntry, CatchUpController catchUpController, int i) {
        this.dispatcher = catchUpController;
        this.listener = threadKeyEntry;
        this.index = i;
    }

    @Override // app.messaging.RenderListener
    public void onComplete() {
        CatchUpController catchUpController = this.dispatcher;
        Handler handler = catchUpController.handler;
        ThreadKeyEntry threadKeyEntry = this.listener;
        int i = this.index;
        // post only queues the runnable, so onComplete returns before the follow-up work runs.
        handler.post(new HandlerRunnable2(threadKeyEntry, catchUpController, i));
    }
}
