/*
 * A builder for a message's XMAT content that adds nothing beyond its constructor, so all building
 * comes from AbstractMessageBuilder2.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent: AbstractMessageBuilder2 over its default instance. */
public final class FBMessageXmatContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public FBMessageXmatContentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMATContent.DEFAULT_INSTANCE);
    }
}
