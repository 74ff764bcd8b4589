/*
 * Builder for the AppMessageContent type; the class declares only a constructor, so all building
 * comes from AbstractMessageBuilder2.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContent: AbstractMessageBuilder2 over its default instance. */
public final class AppMessageContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public AppMessageContentBuilder() {
        // Starts from the content type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContent.DEFAULT_INSTANCE);
    }
}
