/*
 * Provides an entity view whose id and name are read through ContinuationHelper. getImage wraps
 * the node from MessengerUtils.getSponsorTree as a UriHolderF2 and returns null when that tree is
 * absent.
 */
package app.messaging;

public final class EntityNode extends BaseModel2 implements EntitySource {
    @Override
    public UriSource5 getImage() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new UriHolderF2(sponsorTree);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public EntityNode(ElementNode node) {
        super(node);
    }
}
