/*
 * Builds the preview image message of a standard XMA layout inside message content.
 * AbstractMessageBuilder2 carries all of the editing logic, and this subclass only seeds it with
 * that message type's default instance to build from.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewImage;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewImage: AbstractMessageBuilder2 over its default instance. */
public final class StandardXmaLayoutPreviewImageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public StandardXmaLayoutPreviewImageBuilder() {
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessageStandardXMALayoutPreviewImage.DEFAULT_INSTANCE);
    }
}
