/*
 * Gives a builder for the thread model's participant nickname fragment protobuf, started from that
 * message's shared default instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ParticipantNicknameFragment;

/** The builder of AppThreadModelFragmentProto$ParticipantNicknameFragment: AbstractMessageBuilder2 over its default instance. */
public final class ParticipantNicknameProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ParticipantNicknameProtoBuilder() {
        // The fragment's shared default instance is handed up as the starting message.
        super(AppThreadModelFragmentProto$ParticipantNicknameFragment.DEFAULT_INSTANCE);
    }
}
