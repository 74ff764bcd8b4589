/*
 * Builds the admin message that changes a thread's name in the transport model; its only member is
 * a no-argument constructor, leaving all building to AbstractMessageBuilder2.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName: AbstractMessageBuilder2 over its default instance. */
public final class XmatChangeThreadNameBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatChangeThreadNameBuilder() {
        // The builder starts from this message type's DEFAULT_INSTANCE, passed up before any field
        // is set.
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatChangeThreadName.DEFAULT_INSTANCE);
    }
}
