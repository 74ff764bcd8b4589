/*
 * Supplies the builder for the raven image content message; it has no members of its own and seeds
 * AbstractMessageBuilder2 with the message's shared default instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent: AbstractMessageBuilder2 over its default instance. */
public final class RavenImageContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public RavenImageContentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageRavenImageContent.DEFAULT_INSTANCE);
    }
}
