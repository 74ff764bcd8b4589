/*
 * Builds the XMA content fragment of the app message model; its only member is a no-argument
 * constructor, and all building behaviour comes from AbstractMessageBuilder2.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma: AbstractMessageBuilder2 over its default instance. */
public final class XmaBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmaBuilder() {
        // A new builder is tied to the message type's DEFAULT_INSTANCE before any field is set.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXma.DEFAULT_INSTANCE);
    }
}
