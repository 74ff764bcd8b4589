/*
 * Sets the three string fields that describe the latest update to a version-two poll: event type,
 * message id and timestamp. Each setter writes into the mutable instance and ORs its bit:
 * lastUpdateMessageId 1, lastUpdateMessageTimestampMs 2, lastUpdateMessageEventType 4. The message
 * type this builder is constructed around is the one PollV2Builder.setLastUpdateMessageInfo
 * accepts.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo;

public final class PollV2LastUpdateInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PollV2LastUpdateInfoBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo.DEFAULT_INSTANCE);
    }

    public void setLastUpdateMessageEventType(String lastUpdateMessageEventType_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo.LAST_UPDATE_MESSAGE_EVENT_TYPE_FIELD_NUMBER;
        // The event type is a free String with no check against known values, and bit 4 is set
        // even for a null argument.
        resolveLazy.bitField0_ |= 4;
        resolveLazy.lastUpdateMessageEventType_ = lastUpdateMessageEventType_;
    }

    public void setLastUpdateMessageId(String lastUpdateMessageId_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo.LAST_UPDATE_MESSAGE_EVENT_TYPE_FIELD_NUMBER;
        // Setting the id and the timestamp but not the event type adds 1 | 2 = 3 to the mask.
        resolveLazy.bitField0_ |= 1;
        resolveLazy.lastUpdateMessageId_ = lastUpdateMessageId_;
    }

    public void setLastUpdateMessageTimestampMs(String lastUpdateMessageTimestampMs_) {
        AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo resolveLazy = (AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo) AbstractMessageBuilder2.getMutableInstance(this);
        int fieldNumber = AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContentPollV2LastUpdateMessageInfo.LAST_UPDATE_MESSAGE_EVENT_TYPE_FIELD_NUMBER;
        // The timestamp stays a String; nothing here parses it or checks that it is in
        // milliseconds.
        resolveLazy.bitField0_ |= 2;
        resolveLazy.lastUpdateMessageTimestampMs_ = lastUpdateMessageTimestampMs_;
    }
}
