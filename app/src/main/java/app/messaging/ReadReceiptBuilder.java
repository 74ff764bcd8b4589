package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ReadReceiptFragment;

/** The builder of AppThreadModelFragmentProto$ReadReceiptFragment: AbstractMessageBuilder2 over its default instance. */
public final class ReadReceiptBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ReadReceiptBuilder() {
        super(AppThreadModelFragmentProto$ReadReceiptFragment.DEFAULT_INSTANCE);
    }
}
