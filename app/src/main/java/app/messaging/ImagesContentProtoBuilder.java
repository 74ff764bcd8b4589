/*
 * Nothing here but the constructor: every builder made here starts from the one shared
 * DEFAULT_INSTANCE of the images content message, and all building behaviour comes from
 * AbstractMessageBuilder2 and MessageOrBuilder.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent: AbstractMessageBuilder2 over its default instance. */
public final class ImagesContentProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ImagesContentProtoBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContent.DEFAULT_INSTANCE);
    }
}
