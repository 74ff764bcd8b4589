/*
 * Sets the three fields of one vote record on a poll option: voter id, vote count and timestamp.
 * Each setter writes into the instance from getMutableInstance and ORs one bit: voterId 1,
 * voteCount 2, timestampMs 4, so a record with all three set has mask 7.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes;

public final class PollOptionVotesBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PollOptionVotesBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.DEFAULT_INSTANCE);
    }

    public void setVoteCount(long voteCount_) {
        AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.TIMESTAMP_MS_FIELD_NUMBER;
        // A vote count of 0 still marks bit 2, and negative longs are accepted too, as no range
        // check is made.
        resolveLazy.bitField0_ |= 2;
        resolveLazy.voteCount_ = voteCount_;
    }

    public void setTimestampMs(String timestampMs_) {
        AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.TIMESTAMP_MS_FIELD_NUMBER;
        // The timestamp is a String, stored as given without parsing.
        resolveLazy.bitField0_ |= 4;
        resolveLazy.timestampMs_ = timestampMs_;
    }

    public void setVoterId(String voterId_) {
        AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollOptionFragmentVotes.TIMESTAMP_MS_FIELD_NUMBER;
        // Voter id takes the lowest bit even though its setter comes last; the bits do not follow
        // the order of the methods in this class.
        resolveLazy.bitField0_ |= 1;
        resolveLazy.voterId_ = voterId_;
    }
}
