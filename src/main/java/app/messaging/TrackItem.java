/*
 * Track item view. The node from MessengerUtils.getSponsorTree becomes a TrackLink, or null is
 * returned when it is absent. The id and name come from ContinuationHelper, as in the other item
 * views.
 */
package app.messaging;

public final class TrackItem extends BaseModel2 implements TrackItemApi {
    @Override
    public TrackLinkApi getTrackLink() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new TrackLink(sponsorTree);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readNameString(this);
    }

    public TrackItem(ElementNode node) {
        super(node);
    }
}
