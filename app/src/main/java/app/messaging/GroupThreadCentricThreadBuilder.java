/*
 * Gives AbstractMessageBuilder2 the group-thread-centric thread message's default instance as its
 * starting point and adds no members, so every build step comes from the parent class.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread: AbstractMessageBuilder2 over its default instance. */
public final class GroupThreadCentricThreadBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GroupThreadCentricThreadBuilder() {
        // Each new builder starts from the shared default message, with no fields set.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread.DEFAULT_INSTANCE);
    }
}
