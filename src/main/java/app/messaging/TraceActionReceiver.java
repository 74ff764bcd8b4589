/*
 * Broadcast handler whose kind, fixed at construction, picks one of two trace actions. Kind 0
 * stops tracing through the controller singleton, kind 1 copies a tag of the current trace session
 * to the clipboard, and any other kind does nothing.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class TraceActionReceiver implements BroadcastHandler {
    public final int kind;

    public TraceActionReceiver(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        switch (this.kind) {
            case 0:
                TraceController.getInstance().stopTracing();
                return;
            case 1:
                TraceSession traceSession = TraceSession.current;
                if (traceSession != null) {
                    String[] tags = traceSession.getTags();
                    if (tags != null) {
                        int length = tags.length;
                        // Only the last tag is copied: tags a, b, c put c on the clipboard. A
                        // missing session, a null array or an empty array copies nothing.
                        if (length >= 1) {
                            ClipboardHelper.copyToClipboard(context, tags[length - 1], null, false);
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
