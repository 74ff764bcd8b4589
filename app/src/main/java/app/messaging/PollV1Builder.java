/*
 * Assembles a version-one poll message from a question, a list of options and a stage string.
 * setQuestion takes the message type that PollQuestionBuilder is built on and sets bit 1, and
 * setPollStage sets bit 2. addAllOptions adds to the repeated options field and sets no bit. If
 * the options list is flagged not mutable, it is swapped for a mutable copy before anything is
 * added.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment;

public final class PollV1Builder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PollV1Builder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.DEFAULT_INSTANCE);
    }

    public void setQuestion(AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment question_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1 resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.OPTIONS_FIELD_NUMBER;
        // The question object is stored by reference and marked present with bit 1 in the same
        // call.
        resolveLazy.question_ = question_;
        resolveLazy.bitField0_ |= 1;
    }

    public void addAllOptions(Iterable iterable) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1 resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.OPTIONS_FIELD_NUMBER;
        ProtoList protoList = resolveLazy.options_;
        // Writing into a list whose isMutable flag is false is avoided by replacing it with
        // ProtoParser2.mutableCopy.
        if (!((AbstractProtoList) protoList).isMutable) {
            protoList = ProtoParser2.mutableCopy(protoList);
            // Storing the copy back makes the message hold the list that addAll fills.
            resolveLazy.options_ = protoList;
        }
        // The Iterable is raw, so the compiler does not check element types here.
        ProtoParser2.addAll(iterable, protoList);
    }

    public void setPollStage(String pollStage_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1 resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV1.OPTIONS_FIELD_NUMBER;
        resolveLazy.bitField0_ |= 2;
        // The stage is a plain String with no check against a set of allowed values.
        resolveLazy.pollStage_ = pollStage_;
    }
}
