/*
 * Builds the marketplace thread data fragment message of a viewer's marketplace thread.
 * AbstractMessageBuilder2 does all of the editing, and this subclass only gives it the message
 * type's default instance to start from.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData: AbstractMessageBuilder2 over its default instance. */
public final class MarketplaceThreadDataBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public MarketplaceThreadDataBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData.DEFAULT_INSTANCE);
    }
}
