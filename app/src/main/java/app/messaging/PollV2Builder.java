/*
 * Assembles a version-two poll message: the question, the options list and a nested record of the
 * last update. The two message setters store a reference and OR a bit, question 1 and
 * lastUpdateMessageInfo 2, so setting both gives 3, while addAllOptions sets no bit. Their
 * parameter types match the ones PollQuestionBuilder and PollV2LastUpdateInfoBuilder are
 * constructed around. Unlike PollV1Builder, there is no stage field.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment;

public final class PollV2Builder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PollV2Builder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.DEFAULT_INSTANCE);
    }

    public void setLastUpdateMessageInfo(AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo lastUpdateMessageInfo_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2 resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.LAST_UPDATE_MESSAGE_INFO_FIELD_NUMBER;
        // The info object is stored as passed. A later call replaces the earlier reference, and
        // bit 2 stays set.
        resolveLazy.lastUpdateMessageInfo_ = lastUpdateMessageInfo_;
        resolveLazy.bitField0_ |= 2;
    }

    public void setQuestion(AppMessageModelFragmentProto$AppMessageContentPollQuestionFragment question_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2 resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.LAST_UPDATE_MESSAGE_INFO_FIELD_NUMBER;
        // No other field uses bit 1, so setting the question never changes the presence of the
        // update info.
        resolveLazy.question_ = question_;
        resolveLazy.bitField0_ |= 1;
    }

    public void addAllOptions(Iterable iterable) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2 resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2.LAST_UPDATE_MESSAGE_INFO_FIELD_NUMBER;
        ProtoList protoList = resolveLazy.options_;
        // Same rule as in PollV1Builder: the list is only written after a mutability check.
        if (!((AbstractProtoList) protoList).isMutable) {
            protoList = ProtoParser2.mutableCopy(protoList);
            // Without storing the copy back, the added options would be lost, since the message
            // would still point at the original list.
            resolveLazy.options_ = protoList;
        }
        // Options from every call collect in one list, and none of these methods removes or
        // replaces entries.
        ProtoParser2.addAll(iterable, protoList);
    }
}
