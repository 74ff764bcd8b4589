package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MagicWordFragment;

/** The builder of AppThreadModelFragmentProto$MagicWordFragment: AbstractMessageBuilder2 over its default instance. */
public final class MagicWordFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MagicWordFragmentBuilder() {
        super(AppThreadModelFragmentProto$MagicWordFragment.DEFAULT_INSTANCE);
    }
}
