/*
 * Gives the MsgReactions fragment a builder that takes no arguments and adds no members, leaving
 * its behaviour to AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions: AbstractMessageBuilder2 over its default instance. */
public final class MsgReactionsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The static DEFAULT_INSTANCE is the shared starting point of every such builder.
     */
    public MsgReactionsBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentMsgReactions.DEFAULT_INSTANCE);
    }
}
