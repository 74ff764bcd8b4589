/*
 * Describes a social world through its name, text fields, times, owner name, visibility and an
 * enum kind, plus an optional owner child. Every value is read on each call.
 */
package app.messaging;

public final class SocialWorldDetail extends BaseModel2 implements SocialWorldDetailModel {
    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    @Override
    public String getDescription() {
        return ModelRuntime.getStringValue(1879098852);
    }

    @Override
    public String getLocation() {
        return ModelRuntime.getStringValue(-900287672);
    }

    @Override
    public PageKindEnum getKind() {
        // The kind is read with the unset constant as its fallback argument and cast to
        // PageKindEnum.
        return (PageKindEnum) ModelRuntime.getEnumValue(-985752863, PageKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getStartTime() {
        // HorizonGoalDetail reads these same time keys, and both types return the raw strings.
        return ModelRuntime.getStringValue(3216292);
    }

    @Override
    public String getEndTime() {
        return ModelRuntime.getStringValue(-1684920152);
    }

    @Override
    public String getOwnerName() {
        return ApprovalFields.getOwnerName(this);
    }

    @Override
    public String getVisibility() {
        return ModelRuntime.getStringValue(-877823861);
    }

    public SocialWorldDetail(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public WorldOwnerModel getOwner() {
        // The owner node comes from ModelNodeHelpers on this instance. An absent node gives null,
        // and a present one gives a new WorldOwner.
        ElementNode ownerNode = ModelNodeHelpers.getOwnerNode(this);
        if (ownerNode != null) {
            return new WorldOwner(ownerNode);
        }
        return null;
    }
}
