/*
 * Gives AbstractMessageBuilder2 the group-thread joinable-mode message's default instance to start
 * from and adds no members, so the parent class does all the building.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode: AbstractMessageBuilder2 over its default instance. */
public final class GroupThreadJoinableModeProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GroupThreadJoinableModeProtoBuilder() {
        // Each builder begins at the shared default message, with no fields set.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode.DEFAULT_INSTANCE);
    }
}
