/*
 * Handles message-reminder CTA bindings that carry a timestamp. It logs an admin-message click
 * when a session exists and posts a JumpToMessageEvent when a logger exists; both use the
 * timestamp as a string.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.feature.jumppill.events.JumpToMessageEvent;

public final class JumpToMessageCtaHandler implements ContextCallback {
    public EventLogger15 eventLogger;
    public FbUserSession session;
    public ServiceLocator7 serviceLocator;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullAt(binding, 1);
        if (binding.getCapability() == CapabilityInfo.MESSAGE_REMINDER_CTA && (binding instanceof CapabilityRecordWithTime)) {
            CapabilityRecordWithTime capabilityRecordWithTime = (CapabilityRecordWithTime) binding;
            // A null timestamp skips both steps. The two steps below are independent, so either
            // can run without the other.
            Number number = capabilityRecordWithTime.timestamp;
            if (number != null) {
                long longValue = number.longValue();
                FbUserSession fbUserSession = this.session;
                if (fbUserSession != null) {
                    // The timestamp is passed as its decimal string, e.g. 1700 becomes "1700",
                    // together with the binding's key; the service is resolved on every call.
                    SeenStateTracker.logAdminMessageClick(fbUserSession, (SeenStateTracker) ServiceLocator7.resolve(this.serviceLocator), "admin_msg_clicked", String.valueOf(longValue), null, null, "SECURE_MESSAGE_OVER_WA_ONE_TO_ONE", capabilityRecordWithTime.key);
                }
                EventLogger15 eventLogger15 = this.eventLogger;
                if (eventLogger15 != null) {
                    eventLogger15.post(new JumpToMessageEvent(true, String.valueOf(longValue), LazyMode.DEFAULT));
                }
            }
        }
    }
}
