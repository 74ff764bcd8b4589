/*
 * Builds the viewer one-to-one thread connectivity-data protobuf message: the builder starts from
 * that message type's default instance, and the class adds no members beyond its constructor.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData: AbstractMessageBuilder2 over its default instance. */
public final class ConnectivityDataBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ConnectivityDataBuilder() {
        // The shared default instance is handed up as the builder's starting value.
        super(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData.DEFAULT_INSTANCE);
    }
}
