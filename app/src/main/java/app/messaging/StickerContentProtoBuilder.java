/*
 * Makes a protobuf builder for the sticker content message, seeded with that message's shared
 * default instance as its starting point.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent: AbstractMessageBuilder2 over its default instance. */
public final class StickerContentProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Every new builder starts from the same default instance.
     */
    public StickerContentProtoBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageStickerContent.DEFAULT_INSTANCE);
    }
}
