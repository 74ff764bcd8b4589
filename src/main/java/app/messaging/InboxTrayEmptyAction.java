/*
 * A zero-argument action that may post an OnInboxTrayEmpty event on the host's event bus.
 */
package app.messaging;

import com.facebook.xapp.messaging.tray.events.OnInboxTrayEmpty;

import kotlin.jvm.functions.Function0;

public final class InboxTrayEmptyAction extends LambdaBase implements Function0 {
    public final boolean willNotPaint;
    public final boolean enableQuicksnap;
    public final InboxUnitTags host;

    public InboxTrayEmptyAction(InboxUnitTags host, boolean willNotPaint, boolean enableQuicksnap) {
        super(0);
        this.willNotPaint = willNotPaint;
        this.enableQuicksnap = enableQuicksnap;
        this.host = host;
    }

    @Override
    public Object invoke() {
        // The event fires only when willNotPaint is set and enableQuicksnap is not. invoke returns
        // null in every case.
        if (this.willNotPaint && !this.enableQuicksnap) {
            InboxUnitTags inboxUnitTags = this.host;
            ExceptionFilter exceptionFilter = InboxUnitTags.EXCEPTION_FILTER;
            inboxUnitTags.eventBus.post(new OnInboxTrayEmpty(0));
        }
        return null;
    }
}
