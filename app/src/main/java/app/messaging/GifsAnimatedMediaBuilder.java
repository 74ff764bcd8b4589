/*
 * Gives a builder for the GIF animated-media message content, which begins from that message
 * type's default instance whenever it is made.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia: AbstractMessageBuilder2 over its default instance. */
public final class GifsAnimatedMediaBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GifsAnimatedMediaBuilder() {
        // The default instance is a static of the message class, so every builder here gets the
        // same object.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContentAnimatedMedia.DEFAULT_INSTANCE);
    }
}
