/*
 * Builds the XMA content message of the app message model; it declares only a no-argument
 * constructor, so every building step comes from AbstractMessageBuilder2.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent: AbstractMessageBuilder2 over its default instance. */
public final class XmaContentProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmaContentProtoBuilder() {
        // Each new builder hands the superclass this message type's DEFAULT_INSTANCE and sets
        // nothing else.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContent.DEFAULT_INSTANCE);
    }
}
