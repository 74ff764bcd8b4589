/*
 * Gives the XmatLinkCTA admin message a no-argument builder that declares nothing of its own,
 * leaving its work to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA: AbstractMessageBuilder2 over its default instance. */
public final class XmatLinkCTABuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The static DEFAULT_INSTANCE is the single starting point shared by every such builder.
     */
    public XmatLinkCTABuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatLinkCTA.DEFAULT_INSTANCE);
    }
}
