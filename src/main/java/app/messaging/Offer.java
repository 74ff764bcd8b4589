/*
 * Models an offer. Both contact children are read through MessagingHelpers2.getRequiredTree and
 * always wrapped, so these two getters never return null, unlike the optional-child getters
 * elsewhere. The offer ID is a plain string.
 */
package app.messaging;

public final class Offer extends BaseModel implements OfferData {
    @Override
    public ContactInfoHolderData getPrimaryContact() {
        return new ContactInfoHolder(MessagingHelpers2.getRequiredTree(this.modelRuntime, 520701930));
    }

    @Override
    public RiskStatusHolderData getSecondaryContact() {
        return new RiskStatusHolder(MessagingHelpers2.getRequiredTree(this.modelRuntime, -1943647827));
    }

    @Override
    public String getOfferId() {
        return this.modelRuntime.getStringValue(90637323);
    }

    public Offer(ElementNode rootNode) {
        super(rootNode);
    }
}
