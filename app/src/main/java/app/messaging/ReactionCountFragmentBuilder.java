/*
 * Supplies the builder for the reaction count fragment message; it adds no members and seeds
 * AbstractMessageBuilder2 with that message's shared default instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$ReactionCountFragment;

/** The builder of AppMessageModelFragmentProto$ReactionCountFragment: AbstractMessageBuilder2 over its default instance. */
public final class ReactionCountFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ReactionCountFragmentBuilder() {
        super(AppMessageModelFragmentProto$ReactionCountFragment.DEFAULT_INSTANCE);
    }
}
