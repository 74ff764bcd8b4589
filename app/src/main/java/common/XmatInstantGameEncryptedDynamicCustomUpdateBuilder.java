/*
 * Gives the XmatInstantGameEncryptedDynamicCustomUpdate admin message a builder that takes no
 * arguments and adds no members, leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate: AbstractMessageBuilder2 over its default instance. */
public final class XmatInstantGameEncryptedDynamicCustomUpdateBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the type's static DEFAULT_INSTANCE, the same default message for every builder of
     * this kind.
     */
    public XmatInstantGameEncryptedDynamicCustomUpdateBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatInstantGameEncryptedDynamicCustomUpdate.DEFAULT_INSTANCE);
    }
}
