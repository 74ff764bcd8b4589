/*
 * Gives the Mentions fragment a no-argument builder that adds no members, so its behaviour comes
 * from AbstractMessageBuilder2.
 */
package common;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageModelFragmentMentions;

/** The builder of AppMessageModelFragmentProto$AppMessageModelFragmentMentions: AbstractMessageBuilder2 over its default instance. */
public final class MentionsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Passes the static DEFAULT_INSTANCE, the same default message for each builder of this kind.
     */
    public MentionsBuilder() {
        super(AppMessageModelFragmentProto$AppMessageModelFragmentMentions.DEFAULT_INSTANCE);
    }
}
