/*
 * Item carrying a subtitle. The node from MessengerUtils.getSponsorTree becomes a Subtitle5, or
 * null is returned when it is absent. The id and name are read through ContinuationHelper.
 */
package app.messaging;

public final class SubtitleItem2 extends BaseModel2 implements SubtitleItemApi {
    @Override
    public SubtitleApi getSubtitle() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new Subtitle5(sponsorTree);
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

    public SubtitleItem2(ElementNode node) {
        super(node);
    }
}
