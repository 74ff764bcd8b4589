/*
 * Makes builders for the multimedia message content proto: the constructor passes that message's
 * shared default instance to AbstractMessageBuilder2, the base every builder here starts from.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent: AbstractMessageBuilder2 over its default instance. */
public final class MultiMediaContentProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MultiMediaContentProtoBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageMultiMediaContent.DEFAULT_INSTANCE);
    }
}
