/*
 * Track entry view shaped like TrackItem. The sponsor-tree node is wrapped as a TrackRef, or null
 * is returned when it is absent, while the id and name are read through ContinuationHelper.
 */
package app.messaging;

public final class TrackEntry2 extends BaseModel2 implements TrackEntryApi {
    @Override
    public TrackRefApi getTrackRef() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new TrackRef(sponsorTree);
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

    public TrackEntry2(ElementNode node) {
        super(node);
    }
}
