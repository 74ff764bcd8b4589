/*
 * View entry. The link comes from MessengerUtils.getSponsorTree and is wrapped as ViewLinkNode, or
 * null when absent. The active flag is stored, and the id and name come from BooleanStringHelper.
 * It reads the same keys as ProfileNode10 and differs only in its wrapper types.
 */
package app.messaging;

public final class ViewNode extends BaseModel2 implements UriNamedBase {
    @Override // app.messaging.UriNamedBase
    public UriRefBase getViewLink() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new ViewLinkNode(sponsorTree);
        }
        return null;
    }

    @Override // app.messaging.UriNamedBase
    public boolean isActive() {
        return element.getBoolean(977156827);
    }

    @Override // app.messaging.UriNamedBase
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    @Override // app.messaging.UriNamedBase
    public String getName() {
        return BooleanStringHelper.getNameValue(this);
    }

    public ViewNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
