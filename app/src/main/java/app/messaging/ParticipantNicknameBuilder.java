package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ParticipantNicknameFragment;

/** The builder of AppThreadModelFragmentProto$ParticipantNicknameFragment: AbstractMessageBuilder2 over its default instance. */
public final class ParticipantNicknameBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ParticipantNicknameBuilder() {
        super(AppThreadModelFragmentProto$ParticipantNicknameFragment.DEFAULT_INSTANCE);
    }
}
