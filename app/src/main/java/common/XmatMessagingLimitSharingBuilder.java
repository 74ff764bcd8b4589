/*
 * Gives the XmatMessagingLimitSharing admin message a builder that takes no arguments and adds no
 * members, leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing: AbstractMessageBuilder2 over its default instance. */
public final class XmatMessagingLimitSharingBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the static DEFAULT_INSTANCE, so every such builder starts from the same shared
     * default message.
     */
    public XmatMessagingLimitSharingBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMessagingLimitSharing.DEFAULT_INSTANCE);
    }
}
