/*
 * Gives the replied-to message fragment its own builder type; it holds no state and leaves all
 * building to its base class.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage: AbstractMessageBuilder2 over its default instance. */
public final class RepliedToMessageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The constructor takes no arguments, so every new builder is handed the same static default
     * instance.
     */
    public RepliedToMessageBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessage.DEFAULT_INSTANCE);
    }
}
