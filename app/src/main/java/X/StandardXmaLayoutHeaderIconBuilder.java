/*
 * Builds the header icon message of a standard XMA layout inside message content.
 * AbstractMessageBuilder2 carries all of the editing logic, and this subclass only seeds it with
 * that message type's default instance.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon: AbstractMessageBuilder2 over its default instance. */
public final class StandardXmaLayoutHeaderIconBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StandardXmaLayoutHeaderIconBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutHeaderIcon.DEFAULT_INSTANCE);
    }
}
