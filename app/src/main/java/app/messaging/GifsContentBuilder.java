package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent: AbstractMessageBuilder2 over its default instance. */
public final class GifsContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GifsContentBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageGifsContent.DEFAULT_INSTANCE);
    }
}
