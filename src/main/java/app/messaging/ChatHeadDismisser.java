/*
 * Records dismiss reason 11 on the context when it accepts one directly; otherwise, if the context
 * is a chat head service reference, forwards the reason to that service's counter when the counter
 * is set, and otherwise does nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.chatheads.service.ChatHeadService;

public final class ChatHeadDismisser implements CancelCallback {

    public final Context context;

    public ChatHeadDismisser(Context context) {
        this.context = context;
    }

    @Override
    public final void dismissChatHead() {
        Context ctx = context;
        if (ctx instanceof DismissReasonSink) {
            ((DismissReasonSink) ctx).setDismissReason(11);
        } else if (ctx instanceof ChatHeadServiceRef) {
            BadgeCounter service = ((ChatHeadService) ((ChatHeadServiceRef) ctx)).A0A;
            if (service != null) {
                service.setDismissReason(11);
            }
        }
    }
}
