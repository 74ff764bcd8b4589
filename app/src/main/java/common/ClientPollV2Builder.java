/*
 * Gives the ClientPollV2 message fragment a no-argument builder that adds no members, leaving its
 * behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2: AbstractMessageBuilder2 over its default instance. */
public final class ClientPollV2Builder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The static DEFAULT_INSTANCE is the one starting point, the same one for every builder of
     * this kind.
     */
    public ClientPollV2Builder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2.DEFAULT_INSTANCE);
    }
}
