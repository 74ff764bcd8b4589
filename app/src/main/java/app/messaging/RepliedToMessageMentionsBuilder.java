/*
 * Gives the replied-to message mentions fragment its own builder type; it holds no state and
 * leaves all building to its base class.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions: AbstractMessageBuilder2 over its default instance. */
public final class RepliedToMessageMentionsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * The constructor takes no arguments, so every new builder is handed the same static default
     * instance to start from.
     */
    public RepliedToMessageMentionsBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentRepliedToMessageMentions.DEFAULT_INSTANCE);
    }
}
