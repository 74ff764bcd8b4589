/*
 * Builds ThreadImageWithFallbackFragment protobuf messages: the no-argument constructor seeds the
 * inherited builder with the fragment's shared default instance, so building starts from that
 * message's defaults.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ThreadImageWithFallbackFragment;

/** The builder of AppThreadModelFragmentProto$ThreadImageWithFallbackFragment: AbstractMessageBuilder2 over its default instance. */
public final class ThreadImageWithFallbackBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ThreadImageWithFallbackBuilder() {
        super(AppThreadModelFragmentProto$ThreadImageWithFallbackFragment.DEFAULT_INSTANCE);
    }
}
