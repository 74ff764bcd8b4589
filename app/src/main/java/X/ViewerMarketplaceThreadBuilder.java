package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread: AbstractMessageBuilder2 over its default instance. */
public final class ViewerMarketplaceThreadBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ViewerMarketplaceThreadBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread.DEFAULT_INSTANCE);
    }
}
