/*
 * Makes builders for the GIF message content, each handed that message type's default instance as
 * its starting point.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent: AbstractMessageBuilder2 over its default instance. */
public final class GifsContentProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GifsContentProtoBuilder() {
        // DEFAULT_INSTANCE is a static field, the same object for every builder constructed here.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent.DEFAULT_INSTANCE);
    }
}
