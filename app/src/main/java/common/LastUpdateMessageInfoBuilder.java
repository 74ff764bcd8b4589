/*
 * Gives the ClientPollV2LastUpdateMessageInfo fragment a no-argument builder that adds no members,
 * leaving its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo: AbstractMessageBuilder2 over its default instance. */
public final class LastUpdateMessageInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Every builder of this kind starts from the one static DEFAULT_INSTANCE of the message type.
     */
    public LastUpdateMessageInfoBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentClientPollV2LastUpdateMessageInfo.DEFAULT_INSTANCE);
    }
}
