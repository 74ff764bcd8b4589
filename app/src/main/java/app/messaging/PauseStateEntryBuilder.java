/*
 * Gives a builder for the thread model's pause state entry fragment protobuf, started from that
 * message's shared default instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$PauseStateEntryFragment;

/** The builder of AppThreadModelFragmentProto$PauseStateEntryFragment: AbstractMessageBuilder2 over its default instance. */
public final class PauseStateEntryBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public PauseStateEntryBuilder() {
        // The fragment's shared default instance is handed up as the starting message.
        super(AppThreadModelFragmentProto$PauseStateEntryFragment.DEFAULT_INSTANCE);
    }
}
