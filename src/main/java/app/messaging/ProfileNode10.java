/*
 * Profile entry in a tag list. The URI child comes from MessengerUtils.getSponsorTree and is
 * wrapped as UriHolderNode, or null when absent. The active flag is a stored boolean, and the id
 * and name come from BooleanStringHelper. ViewNode reads the same active key with the same
 * helpers.
 */
package app.messaging;

public final class ProfileNode10 extends BaseModel2 implements NamedIdBase {
    @Override // app.messaging.NamedIdBase
    public UriRecordBase getUriNode() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        if (sponsorTree != null) {
            return new UriHolderNode(sponsorTree);
        }
        return null;
    }

    @Override // app.messaging.NamedIdBase
    public boolean isActive() {
        return element.getBoolean(977156827);
    }

    @Override // app.messaging.NamedIdBase
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    @Override // app.messaging.NamedIdBase
    public String getName() {
        return BooleanStringHelper.getNameValue(this);
    }

    public ProfileNode10(ElementNode backingRecord) {
        super(backingRecord);
    }
}
