/*
 * Item carrying a badge. The node from MessengerUtils.getSponsorTree is wrapped as a Badge12, or
 * null is returned when it is absent. The id and name come from ContinuationHelper, as in the
 * other item views.
 */
package app.messaging;

public final class BadgeItem2 extends BaseModel2 implements BadgeItemApi {
    @Override
    public BadgeApi getBadge() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new Badge12(sponsorTree);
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

    public BadgeItem2(ElementNode node) {
        super(node);
    }
}
