package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ReadReceiptFragment;

/** The builder of AppThreadModelFragmentProto$ReadReceiptFragment: AbstractMessageBuilder2 over its default instance. */
public final class ReadReceiptProtoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ReadReceiptProtoBuilder() {
        super(AppThreadModelFragmentProto$ReadReceiptFragment.DEFAULT_INSTANCE);
    }
}
