/*
 * Supplies the builder for the viewer's group community thread fragment of the app thread model
 * protobuf, with no state of its own beyond what AbstractMessageBuilder2 keeps.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread: AbstractMessageBuilder2 over its default instance. */
public final class GroupCommunityThreadProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GroupCommunityThreadProtoBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread.DEFAULT_INSTANCE);
    }
}
