/*
 * Nothing here but the constructor: every builder made here starts from the one shared
 * DEFAULT_INSTANCE of the images message, and all building behaviour comes from
 * AbstractMessageBuilder2 and MessageOrBuilder.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages: AbstractMessageBuilder2 over its default instance. */
public final class ImagesContentImagesBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ImagesContentImagesBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageImagesContentImages.DEFAULT_INSTANCE);
    }
}
