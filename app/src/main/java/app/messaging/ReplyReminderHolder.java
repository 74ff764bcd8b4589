/*
 * Groups a session, a processor, two gatekeeper stores, a trace session and an untyped value as
 * public fields with no behavior.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderprocessor.impl.MessengerE2EEMessageReminderProcessorImplementation;

public final class ReplyReminderHolder {
    public FbUserSession userSession;

    public MessengerE2EEMessageReminderProcessorImplementation processor;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    /**
     * Typed as Object, so readers must cast it.
     */
    public Object value;
}
