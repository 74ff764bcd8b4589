/*
 * Broadcast receiver that runs the montage event handler, then refreshes the thread draft source,
 * with both steps inside a trace section.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class BroadcastTriggerReceiver implements IntentReceiver {
    public final MontageEventHandler action;
    public final ThreadDraftSource listener;

    public BroadcastTriggerReceiver(MontageEventHandler montageEventHandler, ThreadDraftSource threadDraftSource) {
        this.action = montageEventHandler;
        this.listener = threadDraftSource;
    }

    @Override
    public final void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        // The token returned here is passed to endSection so the right section closes; the handler
        // always runs before the refresh.
        int token = TraceLogger2.beginSection(539796231);
        MontageEventHandler.handle(this.action);
        this.listener.refresh();
        TraceLogger2.endSection(-641779784, token);
    }
}
