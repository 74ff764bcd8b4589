/*
 * Builder for the poll option fragment of a message's content; only the constructor is declared,
 * and AbstractMessageBuilder2 supplies the rest.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollOptionFragment;

/** The builder of AppMessageModelFragmentProto$AppMessageContentPollOptionFragment: AbstractMessageBuilder2 over its default instance. */
public final class PollOptionBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PollOptionBuilder() {
        // Starts from the poll option type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentPollOptionFragment.DEFAULT_INSTANCE);
    }
}
