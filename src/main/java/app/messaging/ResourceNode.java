/*
 * Describes one resource. Its MediaKind5 type and locked flag are read from the element, while the
 * id and name come from BooleanStringHelper.
 */
package app.messaging;

public final class ResourceNode extends BaseModel2 implements MediaBase {
    /**
     * Reads no field of its own; it relies on MessengerUtils.getSponsorTree to find the link node
     * and returns null when that lookup finds none.
     */
    @Override // app.messaging.MediaBase
    public UriHolder3 getLink() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new UriNode19(sponsorTree);
        }
        return null;
    }

    @Override // app.messaging.MediaBase
    public MediaKind5 getResourceType() {
        return (MediaKind5) element.getEnum(-1518188409, MediaKind5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.MediaBase
    public boolean isLocked() {
        return element.getBoolean(1565553213);
    }

    @Override // app.messaging.MediaBase
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    @Override // app.messaging.MediaBase
    public String getName() {
        return BooleanStringHelper.getNameValue(this);
    }

    public ResourceNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
