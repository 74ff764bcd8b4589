package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent: AbstractMessageBuilder2 over its default instance. */
public final class MultiMediaContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MultiMediaContentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent.DEFAULT_INSTANCE);
    }
}
