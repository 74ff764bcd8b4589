/*
 * A builder for AppThreadModelFragment protobuf messages; each one is created by handing that
 * proto class's DEFAULT_INSTANCE to AbstractMessageBuilder2.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragment;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragment: AbstractMessageBuilder2 over its default instance. */
public final class AppThreadModelFragmentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public AppThreadModelFragmentBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragment.DEFAULT_INSTANCE);
    }
}
