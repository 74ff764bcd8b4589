/*
 * Builder for the XMADefaultCTAFragment type of message content; its sole member is the
 * constructor, and everything else is inherited from AbstractMessageBuilder2.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment;

/** The builder of AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment: AbstractMessageBuilder2 over its default instance. */
public final class XMADefaultCTABuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XMADefaultCTABuilder() {
        // Seeds the builder with that fragment's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentXMADefaultCTAFragment.DEFAULT_INSTANCE);
    }
}
