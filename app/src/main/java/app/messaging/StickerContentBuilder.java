package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent: AbstractMessageBuilder2 over its default instance. */
public final class StickerContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StickerContentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent.DEFAULT_INSTANCE);
    }
}
