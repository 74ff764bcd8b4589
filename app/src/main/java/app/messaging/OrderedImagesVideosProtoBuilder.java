/*
 * Builds the ordered images and videos content message, starting from that proto's default
 * instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos: AbstractMessageBuilder2 over its default instance. */
public final class OrderedImagesVideosProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public OrderedImagesVideosProtoBuilder() {
        // The superclass receives the default instance as the message to build from.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContentOrderedImagesVideos.DEFAULT_INSTANCE);
    }
}
