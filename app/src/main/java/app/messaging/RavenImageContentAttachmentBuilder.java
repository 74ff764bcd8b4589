/*
 * Supplies the builder for the raven image content attachment message; it adds no members and
 * hands AbstractMessageBuilder2 that message's shared default instance as its starting point.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment: AbstractMessageBuilder2 over its default instance. */
public final class RavenImageContentAttachmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public RavenImageContentAttachmentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContentAttachment.DEFAULT_INSTANCE);
    }
}
