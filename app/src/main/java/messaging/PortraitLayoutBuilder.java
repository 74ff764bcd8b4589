/*
 * Builder for the portrait XMA layout type; it declares only a constructor, so everything else it
 * does is inherited from AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout: AbstractMessageBuilder2 over its default instance. */
public final class PortraitLayoutBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PortraitLayoutBuilder() {
        // Passes the layout type's static DEFAULT_INSTANCE to the superclass as the starting
        // message.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageXMAContentXmaMessagePortraitXMALayout.DEFAULT_INSTANCE);
    }
}
