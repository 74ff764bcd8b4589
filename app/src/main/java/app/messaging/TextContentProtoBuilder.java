/*
 * A builder for the protobuf text content of an app message; it adds only a constructor and leaves
 * all building to its base class.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent: AbstractMessageBuilder2 over its default instance. */
public final class TextContentProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * It takes no arguments, so every builder of this type starts from the same default instance.
     */
    public TextContentProtoBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageTextContent.DEFAULT_INSTANCE);
    }
}
