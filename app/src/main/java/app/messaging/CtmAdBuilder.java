/*
 * Every builder made here starts from the same shared default instance of the CTM ad fragment
 * message.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd: AbstractMessageBuilder2 over its default instance. */
public final class CtmAdBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * No arguments are needed: the default instance alone fixes the message type.
     */
    public CtmAdBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd.DEFAULT_INSTANCE);
    }
}
