/*
 * Gives the XmatMagicWords admin message a no-argument builder that adds no members, so its
 * behaviour comes from AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords: AbstractMessageBuilder2 over its default instance. */
public final class XmatMagicWordsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Starts from the static DEFAULT_INSTANCE, which every builder of this kind shares.
     */
    public XmatMagicWordsBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatMagicWords.DEFAULT_INSTANCE);
    }
}
