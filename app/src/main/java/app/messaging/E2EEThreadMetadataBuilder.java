/*
 * Gives the E2EE thread metadata protobuf message a builder whose starting point is that message's
 * default instance.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata: AbstractMessageBuilder2 over its default instance. */
public final class E2EEThreadMetadataBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Each new builder starts from the shared default instance.
     */
    public E2EEThreadMetadataBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata.DEFAULT_INSTANCE);
    }
}
