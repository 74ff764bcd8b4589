/*
 * Builder for the AudiosContent type of a message's content; the constructor is its only member,
 * so AbstractMessageBuilder2 provides all further behaviour.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent: AbstractMessageBuilder2 over its default instance. */
public final class AudiosContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public AudiosContentBuilder() {
        // The type's static DEFAULT_INSTANCE is the starting message.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageAudiosContent.DEFAULT_INSTANCE);
    }
}
