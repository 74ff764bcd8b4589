package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$GroupAdminFragment;

/** The builder of AppThreadModelFragmentProto$GroupAdminFragment: AbstractMessageBuilder2 over its default instance. */
public final class GroupAdminFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public GroupAdminFragmentBuilder() {
        super(AppThreadModelFragmentProto$GroupAdminFragment.DEFAULT_INSTANCE);
    }
}
