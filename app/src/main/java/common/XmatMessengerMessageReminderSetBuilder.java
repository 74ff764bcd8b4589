/*
 * Gives the XmatMessengerMessageReminderSet admin message a no-argument builder that declares
 * nothing of its own, leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet: AbstractMessageBuilder2 over its default instance. */
public final class XmatMessengerMessageReminderSetBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the static DEFAULT_INSTANCE, so every such builder starts from the same shared
     * default message.
     */
    public XmatMessengerMessageReminderSetBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerMessageReminderSet.DEFAULT_INSTANCE);
    }
}
