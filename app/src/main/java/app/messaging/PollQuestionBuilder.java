/*
 * Fills the question part of a poll: its id, question text, type and whether the viewer has voted.
 * Every setter fetches the mutable instance, writes one field and ORs its bit into bitField0_:
 * pollId 1, pollType 2, pollQuestionText 4, viewerHasVoted 8. PollV1Builder and PollV2Builder both
 * accept this message type in their setQuestion methods.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment;

public final class PollQuestionBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PollQuestionBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.DEFAULT_INSTANCE);
    }

    public void setPollId(String pollId_) {
        AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.POLL_ID_FIELD_NUMBER;
        // Setting only the id and the text adds 1 | 4 = 5 to the mask and leaves bits 2 and 8
        // untouched.
        resolveLazy.bitField0_ |= 1;
        resolveLazy.pollId_ = pollId_;
    }

    public void setPollQuestionText(String pollQuestionText_) {
        AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.POLL_ID_FIELD_NUMBER;
        // Text is stored as given, with no length limit or trimming here.
        resolveLazy.bitField0_ |= 4;
        resolveLazy.pollQuestionText_ = pollQuestionText_;
    }

    public void setPollType(String pollType_) {
        AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.POLL_ID_FIELD_NUMBER;
        // The type is a free String, not an enum, so any value is accepted.
        resolveLazy.bitField0_ |= 2;
        resolveLazy.pollType_ = pollType_;
    }

    public void setViewerHasVoted(boolean viewerHasVoted_) {
        AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment resolveLazy = (AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment.POLL_ID_FIELD_NUMBER;
        // Passing false still sets bit 8, which keeps an explicit "has not voted" apart from a
        // flag that was never set.
        resolveLazy.bitField0_ |= 8;
        resolveLazy.viewerHasVoted_ = viewerHasVoted_;
    }
}
