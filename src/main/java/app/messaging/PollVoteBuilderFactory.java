/*
 * Builds a builder for one poll vote from an AppMessageContentPollOptionFragmentVotes message. It
 * writes into a new GraphQLTreeUpdater labelled MessagingPollVote, copying only voter_id.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes;

public final class PollVoteBuilderFactory extends PollVoteBuilder {
    public static PollVoteBuilderFactory createPollVote(AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes p) {
        GraphQLTreeUpdater updater = new GraphQLTreeUpdater("MessagingPollVote");
        PollVoteBuilderFactory builder = new PollVoteBuilderFactory(updater);
        // voter_id is only written when its presence bit is set
        if ((p.bitField0_ & 1) != 0) {
            // With bitField0_ = 2, 2 & 1 = 0, so voter_id stays unwritten but the builder is still
            // returned. With 3, the test passes and voterId_ is copied.
            String voterId = p.voterId_;
            builder.writer.setObjectNamed(voterId, "voter_id", "voter_id");
        }
        return builder;
    }

    public PollVoteBuilderFactory(GraphQlFieldWriter w) {
        super(w);
    }
}
