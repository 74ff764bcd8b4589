/*
 * Gives the MsgEditHistory fragment a builder that takes no arguments and adds no members, leaving
 * its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory: AbstractMessageBuilder2 over its default instance. */
public final class MsgEditHistoryBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The static DEFAULT_INSTANCE is the shared starting point of every such builder.
     */
    public MsgEditHistoryBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentMsgEditHistory.DEFAULT_INSTANCE);
    }
}
