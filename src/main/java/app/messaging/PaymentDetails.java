/*
 * Models payment details. The badge, tag and provider are optional child nodes, and each getter
 * wraps its child in a new model object per call or returns null. The status is read as a typed
 * enum rather than a string.
 */
package app.messaging;

public final class PaymentDetails extends BaseModel implements PaymentDetailsData {
    @Override
    public BadgeItemData getBadge() {
        ElementNode badgeNode = this.modelRuntime.getTreeValue(-309425751);
        if (badgeNode != null) {
            return new BadgeItem(badgeNode);
        }
        return null;
    }

    @Override
    public Note3 getTag() {
        ElementNode tagNode = this.modelRuntime.getTreeValue(289881849);
        if (tagNode != null) {
            return new TagItem2(tagNode);
        }
        return null;
    }

    @Override
    public ContextData getProvider() {
        ElementNode providerNode = this.modelRuntime.getTreeValue(110250375);
        if (providerNode != null) {
            return new ItemPage(providerNode);
        }
        return null;
    }

    @Override
    public PaymentStatusEnum getStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnumValue as the default, so callers
        // compare against that constant rather than testing for null.
        return (PaymentStatusEnum) this.modelRuntime.getEnumValue(-1355987389, PaymentStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public PaymentDetails(ElementNode rootNode) {
        super(rootNode);
    }
}
