/*
 * Gives the XmatMessengerChatFontChange admin message a builder that takes no arguments and adds
 * no members, leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange: AbstractMessageBuilder2 over its default instance. */
public final class XmatMessengerChatFontChangeBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Hands over the type's static DEFAULT_INSTANCE, shared by every builder of this kind.
     */
    public XmatMessengerChatFontChangeBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessengerChatFontChange.DEFAULT_INSTANCE);
    }
}
