/*
 * Builds the other participant rating fragment message of a viewer's marketplace thread.
 * AbstractMessageBuilder2 does all of the editing, and this subclass only passes in the message
 * type's default instance as its start.
 */
package X;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating;

/** The builder of AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating: AbstractMessageBuilder2 over its default instance. */
public final class OtherParticipantRatingBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public OtherParticipantRatingBuilder() {
        super(AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating.DEFAULT_INSTANCE);
    }
}
