package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent: AbstractMessageBuilder2 over its default instance. */
public final class XmaContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmaContentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent.DEFAULT_INSTANCE);
    }
}
