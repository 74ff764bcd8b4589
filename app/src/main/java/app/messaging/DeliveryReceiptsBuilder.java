/*
 * Builds delivery-receipt fragments of an app thread model, each builder starting from the
 * message's shared default instance and readable through MessageOrBuilder.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts: AbstractMessageBuilder2 over its default instance. */
public final class DeliveryReceiptsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DeliveryReceiptsBuilder() {
        // Every new builder starts from this one shared default instance.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts.DEFAULT_INSTANCE);
    }
}
